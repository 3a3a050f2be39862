#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources.

1. Copies src/main/java into target/src, less the files that README.md leaves out.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes go to
   target/classes (for javac and the tests) and target/aar-classes (for kotlinc), its res/ is
   rewritten where Debian's aapt 1 refuses it.
3. Runs aapt over src/main/res and the AARs' res: one R (target/generated-sources/r) for the
   manifest's package, every AAR package and every R package that the sources import, and
   target/resources.ap_ for Robolectric.
4. Writes com/android/tools/test_config.properties, with which Robolectric finds the app.
"""
import json
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
TARGET = os.path.join(ROOT, 'target')
OUT_SRC = os.path.join(TARGET, 'src')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
AAR_CLASSES = os.path.join(TARGET, 'aar-classes')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
JETIFIER = os.path.join(TARGET, 'tools', 'jetifier-core.jar')


def left_out():
    """The files named in README.md's section 'Files left out of the build'."""
    paths, inside = set(), False
    with open(os.path.join(ROOT, 'README.md'), encoding='utf-8') as f:
        for line in f:
            if line.startswith('## '):
                inside = line.strip() == '## Files left out of the build'
            elif inside:
                m = re.match(r'- `([^`]+)`', line)
                if m:
                    paths.add(m.group(1))
    return paths


def copy_sources():
    skip = left_out()
    wanted = set()
    for d, _, files in os.walk(SRC):
        for name in files:
            full = os.path.join(d, name)
            rel = os.path.relpath(full, SRC)
            if 'src/main/java/' + rel in skip:
                continue
            wanted.add(rel)
            dst = os.path.join(OUT_SRC, rel)
            if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(full):
                continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(full, dst)
    for d, _, files in os.walk(OUT_SRC):
        for name in files:
            full = os.path.join(d, name)
            if os.path.relpath(full, OUT_SRC) not in wanted:
                os.remove(full)
    return wanted


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)

    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r'(?=<attr\b)', m.group(0)):
            n = re.match(r'<attr\s+name="([^"]+)"', part)
            if n and n.group(1) in seen:
                end = part.find('/>') + 2 if re.match(r'<attr[^>]*/>', part) else part.find('</attr>') + 7
                out.append(part[end:])
                continue
            if n:
                seen.add(n.group(1))
            out.append(part)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


_JETIFIER_TYPES = None


def support_to_androidx(name):
    """The AndroidX name of a support-library class (slashed or dotted), by Jetifier's own map."""
    global _JETIFIER_TYPES
    if _JETIFIER_TYPES is None:
        with zipfile.ZipFile(JETIFIER) as z:
            text = z.read('default.generated.config').decode('utf-8')
        config = json.loads('\n'.join(l for l in text.splitlines() if not l.startswith('#')))
        _JETIFIER_TYPES = config['map']['types']
    dotted = '/' not in name
    key = name.replace('.', '/') if dotted else name
    outer, sep, inner = key.partition('$')
    mapped = _JETIFIER_TYPES.get(outer)
    if mapped is None:
        return name
    mapped += sep + inner
    return mapped.replace('/', '.') if dotted else mapped


def jetify_class(data):
    """Rewrites the support-library names in a class file's constant pool to AndroidX ones
    (what Jetifier does in an Android Gradle build): some served AARs still name android.support."""
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
             17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            if b'android/support/' in text:
                text = re.sub(rb'android/support/[\w/$]+',
                              lambda m: support_to_androidx(m.group(0).decode()).encode(), text)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_aars():
    packages = []
    res_dirs = []
    if not os.path.isdir(AARS):
        return packages, res_dirs
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(UNPACKED, aar[:-4])
        stamp = os.path.join(dest, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(dest)
            res = os.path.join(dest, 'res')
            for d, _, files in os.walk(res):
                for name in files:
                    if not name.endswith('.xml'):
                        continue
                    p = os.path.join(d, name)
                    with open(p, encoding='utf-8') as f:
                        text = f.read()
                    if os.path.basename(d).startswith('values'):
                        new = fix_values(text)
                    else:
                        new = text.replace('"@id/', '"@+id/')
                        new = re.sub(r'android\.support\.[\w.]+', lambda m: support_to_androidx(m.group(0)), new)
                    if new != text:
                        with open(p, 'w', encoding='utf-8') as f:
                            f.write(new)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for info in z.infolist():
                            if info.is_dir() or info.filename == 'META-INF/MANIFEST.MF':
                                continue
                            data = z.read(info)
                            if info.filename.endswith('.class') and b'android/support/' in data:
                                data = jetify_class(data)
                            for root in (CLASSES, AAR_CLASSES):
                                out = os.path.join(root, info.filename)
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                with open(out, 'wb') as f:
                                    f.write(data)
            open(stamp, 'w').close()
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    return packages, res_dirs


def r_packages(sources):
    """R packages that the sources name, less those whose R is written in the tree."""
    own_r, wanted = set(), set()
    for rel in sources:
        if not rel.endswith(('.java', '.kt')):
            continue
        pkg = os.path.dirname(rel).replace(os.sep, '.')
        if os.path.basename(rel) in ('R.java', 'R.kt'):
            own_r.add(pkg)
            continue
        with open(os.path.join(OUT_SRC, rel), encoding='utf-8', errors='replace') as f:
            text = f.read()
        imported = re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
        wanted.update(imported)
        wanted.update(re.findall(r'\b((?:[a-z_][\w]*\.)+[a-z_]\w*)\.R\.[a-z]+\.', text))
        if not imported and re.search(r'(?<![\w.])R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|array|anim|raw|styleable|attr|xml|integer|bool|font|menu)\.', text):
            wanted.add(pkg)
    return wanted - own_r


def run_aapt(packages):
    manifest_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    extra = sorted(p for p in packages if p != manifest_pkg)
    os.makedirs(R_OUT, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', R_OUT, '-F', os.path.join(TARGET, 'resources.ap_')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for res in [RES] + RES_DIRS:
        if os.path.isdir(res):
            cmd += ['-S', res]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return manifest_pkg


def test_config(manifest_pkg):
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=%s\n' % manifest_pkg)


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    sources = copy_sources()
    aar_packages, RES_DIRS = unpack_aars()
    pkg = run_aapt(set(aar_packages) | r_packages(sources))
    test_config(pkg)
