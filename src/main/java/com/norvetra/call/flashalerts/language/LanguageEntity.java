package com.norvetra.call.flashalerts.language;

/**
 * One supported language. LanguageUtils saves it as JSON with Gson, so the field names are the
 * saved keys.
 */
public class LanguageEntity {
    private String name;
    private String code;
    private String flagName;
    private int linkImage;

    public LanguageEntity(String name, String code, String flagName, int linkImage) {
        this.name = name;
        this.code = code;
        this.flagName = flagName;
        this.linkImage = linkImage;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getLinkImage() {
        return linkImage;
    }
}
