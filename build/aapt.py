#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): the AAR work that Maven does not do.

Unpacks target/aar/*.aar, puts their classes on the class path (target/classes), makes their
values files readable by Debian's aapt 1, pins the ids of the committed R classes in a generated
public.xml, packages the resources with aapt into target/aapt/resources.ap_ (the R classes of the
library packages go to target/aapt/r) and tells Robolectric where the app is.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
aar_dir = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
gen_res = os.path.join(target, 'gen-res')
main = os.path.join(base, 'src', 'main')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.altetix.flashlight.ledflash'
# Committed R classes: their packages are left out of aapt's extra packages.
COMMITTED_R = {
    APP_PACKAGE: 'com/altetix/flashlight/ledflash/R.java',
    'androidx.recyclerview': 'androidx/recyclerview/R.java',
    'androidx.cardview': 'androidx/cardview/R.java',
}
# Packages whose R the code reads although no AAR brings them.
EXTRA = ['com.ga.controller']

# 1. Unpack each AAR and its jars.
os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    out = aar[:-4]
    shutil.rmtree(out, ignore_errors=True)
    zipfile.ZipFile(aar).extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/versions')])
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        res_dirs.append(res)
        # 2. aapt 1 rejects two aapt2-isms in values files.
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            text = open(values, encoding='utf-8').read()
            fixed = re.sub(r'<id name=', "<item type='id' name=", text)
            fixed = re.sub(r'<attr [^>]*name="android:[^>]*>',
                           lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), fixed)
            if fixed != text:
                open(values, 'w', encoding='utf-8').write(fixed)

# 3. Pin every committed id whose resource some res dir defines.
all_res = [os.path.join(main, 'res')] + res_dirs
defined = {}
for res in all_res:
    for d in os.listdir(res):
        kind = d.split('-')[0]
        for f in glob.glob(os.path.join(res, d, '*.*')):
            name = os.path.basename(f).split('.')[0]
            if kind != 'values':
                defined.setdefault(kind, set()).add(name)
                continue
            if not f.endswith('.xml'):
                continue
            for tag, attrs in re.findall(r'<(\w+(?:-\w+)?)\s([^>]*name="[^"]+"[^>]*)>', open(f, encoding='utf-8').read()):
                name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                t = re.search(r"\btype=['\"](\w+)['\"]", attrs)
                kind2 = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                if tag == 'item' and t:
                    kind2 = t.group(1)
                defined.setdefault(kind2, set()).add(name)
norm = {k: {n.replace('.', '_'): n for n in v} for k, v in defined.items()}

pins, ids = [], set()
for path in COMMITTED_R.values():
    src = open(os.path.join(main, 'java', path), encoding='utf-8').read()
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}', src, re.S):
        kind = m.group(1)
        if kind in ('attr', 'styleable'):
            continue
        for name, value in re.findall(r'int (\w+) = (0x[0-9a-f]+|\d+);', m.group(2)):
            value = int(value, 0)
            if kind == 'id':
                ids.add(name)
            elif name not in norm.get(kind, {}):
                continue
            pins.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, norm.get(kind, {}).get(name, name), value))
shutil.rmtree(gen_res, ignore_errors=True)
os.makedirs(os.path.join(gen_res, 'values'))
with open(os.path.join(gen_res, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.write('\n'.join('  <item type="id" name="%s"/>' % i for i in sorted(ids)) + '\n')
    out.write('\n'.join(sorted(set(pins))) + '\n</resources>\n')

# 4. Package the resources.
r_dir = os.path.join(target, 'aapt', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
extra = sorted(set(packages + EXTRA) - set(COMMITTED_R))
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-I', FRAMEWORK,
       '-M', os.path.join(main, 'AndroidManifest.xml')]
for res in [gen_res] + all_res:
    cmd += ['-S', res]
cmd += ['--extra-packages', ':'.join(extra), '-m', '-J', r_dir,
        '--output-text-symbols', os.path.join(target, 'aapt'),
        '-F', os.path.join(target, 'aapt', 'resources.ap_')]
subprocess.run(cmd, check=True)
# The committed R.java is the app's R.
os.remove(os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java'))

# 5. Robolectric finds the app through this file.
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as out:
    out.write('android_merged_manifest=%s\n' % os.path.join(main, 'AndroidManifest.xml'))
    out.write('android_resource_apk=%s\n' % os.path.join(target, 'aapt', 'resources.ap_'))
    out.write('android_custom_package=%s\n' % APP_PACKAGE)
