#!/usr/bin/env python3
"""Build step run by Maven (generate-sources).

Unpacks the AARs that Maven copied to target/aars: their classes.jar and libs/*.jar go to target/classes,
so that they are on the compile and test class path; their res/ goes to a copy in which the constructs
that Debian's aapt 1 rejects are rewritten. Then it makes a public.xml from the app's R.java, so that every
app resource keeps the id R.java gives it, and runs aapt over the app's res and the libraries' res. That
makes each library's R class (target/generated-sources/aapt, on one shared aapt.R) and the resource package that Robolectric
loads (target/resources.ap_), named in com/android/tools/test_config.properties on the test class path.
aapt's own com/evtezo/in/R.java is dropped: src/main/java/com/evtezo/in/R.java stays the app's R.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
LIB_RES = os.path.join(TARGET, 'aar-res')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'aapt')
EXTRA_RES = os.path.join(TARGET, 'app-res-ids')
APK = os.path.join(TARGET, 'resources.ap_')
APP_MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
MANIFEST = os.path.join(TARGET, 'AndroidManifest.xml')
ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
APP_R = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'evtezo', 'in', 'R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.evtezo.in'


def unpack_aars():
    """Returns [(package, res dir, manifest)] for every AAR; unpacks classes once (a stamp marks it)."""
    libs = []
    stamp = os.path.join(CLASSES, '.aar-classes')
    fresh = not os.path.exists(stamp)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if fresh:
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        unpack_jar(z, entry)
            res = os.path.join(LIB_RES, name)
            if not os.path.isdir(res):
                entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
                for entry in entries:
                    if dropped_folder(entry.split('/')[1]):
                        continue
                    out = os.path.join(res, entry[4:])
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(entry))
                os.makedirs(res, exist_ok=True)
        libs.append((package, res, manifest))
    if fresh:
        open(stamp, 'w').close()
    return libs


def unpack_jar(aar, entry):
    tmp = os.path.join(TARGET, 'tmp-classes.jar')
    with open(tmp, 'wb') as f:
        f.write(aar.read(entry))
    with zipfile.ZipFile(tmp) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            out = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))
    os.remove(tmp)


def dropped_folder(folder):
    """Folders qualified -v30 and above hold attributes and colours newer than API 29."""
    m = re.search(r'-v(\d+)$', folder)
    return bool(m and int(m.group(1)) >= 30)


def xml_files(res):
    for folder in os.listdir(res):
        for f in glob.glob(os.path.join(res, folder, '*.xml')):
            yield folder, f


def rewrite_libraries(libs):
    macros = {}
    fractions = set()
    for _, res, _ in libs:
        for folder, f in xml_files(res):
            if folder.startswith('values'):
                text = read(f)
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
                fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', text))
    for _, res, _ in libs:
        for folder, f in xml_files(res):
            text = orig = read(f)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            for name in fractions:
                text = text.replace('@dimen/' + name, '@fraction/' + name)
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
                text = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                if 'android:lStar' in text:
                    text = text.replace('android:lStar', 'app:lStar')
                    if 'xmlns:app=' not in text:
                        text = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
            if text != orig:
                with open(f, 'w', encoding='utf-8') as out:
                    out.write(text)


def dedupe_styleable(m):
    seen = set()

    def keep(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    return re.sub(r'<attr name="[^"]+"\s*/>', keep, m.group(0))


def read(f):
    with open(f, encoding='utf-8') as fh:
        return fh.read()


def app_resource_names():
    """Names of the resources the app's res defines, by type."""
    names = {}
    if not os.path.isdir(APP_RES):
        return names
    for folder in os.listdir(APP_RES):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(APP_RES, folder)):
            path = os.path.join(APP_RES, folder, f)
            if kind == 'values':
                text = read(path)
                for tag, name in re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|integer|bool|plurals)\s+name="([^"]+)"', text):
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    names.setdefault(t, set()).add(name)
                for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    names.setdefault(t, set()).add(name)
                for name, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                    names.setdefault(t, set()).add(name)
            else:
                names.setdefault(kind, set()).add(f.split('.')[0])
    return names


def write_public_xml():
    """public.xml and ids.xml from R.java, for the resources that the app's res holds."""
    text = read(APP_R)
    defined = app_resource_names()
    entries, ids, missing = [], [], []
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
        for field, value in re.findall(r'public static int (\w+) = (\d+);', body):
            if kind == 'id':
                ids.append(field)
                entries.append((kind, field, int(value)))
                continue
            have = defined.get(kind, set())
            name = field
            if kind == 'style':
                name = next((n for n in have if n.replace('.', '_') == field), None)
            if name is None or name not in have:
                missing.append(kind + '/' + field)
                continue
            entries.append((kind, name, swap_type(int(value))))
    values = os.path.join(EXTRA_RES, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in ids) + '</resources>\n')
    with open(os.path.join(values, 'public.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <public type="%s" name="%s" id="0x%08x"/>\n' % e for e in entries)
                + '</resources>\n')
    with open(os.path.join(values, 'attrs.xml'), 'w') as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n</resources>\n')
    if missing:
        print('aapt_build: %d resources of R.java are not in src/main/res (first: %s)' % (len(missing), ', '.join(missing[:8])))


# aapt 1 must give attr the first type id, 0x01, which R.java gives anim. aapt gets anim at the free
# type id 0x04, and the linked package then has the two type ids swapped in every place that holds one.
ATTR_TYPE, ANIM_TYPE = 0x01, 0x04


def swap_type(res_id):
    if res_id >> 24 == 0x7f and (res_id >> 16) & 0xff in (ATTR_TYPE, ANIM_TYPE):
        return res_id ^ ((ATTR_TYPE ^ ANIM_TYPE) << 16)
    return res_id


def swap_value(buf, at):
    """A Res_value at offset at: data types reference, attribute and their dynamic forms hold an id."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, at + 4, swap_type(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_table(buf):
    package = struct.unpack_from('<HHI', buf, 0)[1]
    end = len(buf)
    at = package
    while at < end:
        kind, header, size = struct.unpack_from('<HHI', buf, at)
        if kind == 0x0200:
            type_strings = at + struct.unpack_from('<I', buf, at + 8 + 4 + 256)[0]
            offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
            a, b = offsets + 4 * (ATTR_TYPE - 1), offsets + 4 * (ANIM_TYPE - 1)
            buf[a:a + 4], buf[b:b + 4] = buf[b:b + 4], buf[a:a + 4]
            at += header
            continue
        if kind in (0x0201, 0x0202):
            buf[at + 8] = {ATTR_TYPE: ANIM_TYPE, ANIM_TYPE: ATTR_TYPE}.get(buf[at + 8], buf[at + 8])
        if kind == 0x0201:
            count, start = struct.unpack_from('<II', buf, at + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', buf, at + header + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                entry = at + start + offset
                entry_size, flags = struct.unpack_from('<HH', buf, entry)
                if flags & 1:
                    struct.pack_into('<I', buf, entry + 8, swap_type(struct.unpack_from('<I', buf, entry + 8)[0]))
                    for m in range(struct.unpack_from('<I', buf, entry + 12)[0]):
                        item = entry + entry_size + 12 * m
                        struct.pack_into('<I', buf, item, swap_type(struct.unpack_from('<I', buf, item)[0]))
                        swap_value(buf, item + 4)
                else:
                    swap_value(buf, entry + entry_size)
        at += size


def swap_xml(buf):
    at = struct.unpack_from('<H', buf, 2)[0]
    while at < len(buf):
        kind, header, size = struct.unpack_from('<HHI', buf, at)
        if kind == 0x0180:
            for i in range(at + header, at + size, 4):
                struct.pack_into('<I', buf, i, swap_type(struct.unpack_from('<I', buf, i)[0]))
        elif kind == 0x0102:
            ext = at + header
            start, attr_size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + i * attr_size + 12)
        elif kind == 0x0104:
            swap_value(buf, at + header + 4)
        at += size


def swap_package():
    tmp = APK + '.tmp'
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(tmp, 'w') as out:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == 'resources.arsc':
                swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            out.writestr(info, bytes(data))
    os.replace(tmp, APK)


def run_aapt(libs):
    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '-F', APK, '-S', EXTRA_RES]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    for _, res, _ in libs:
        if os.listdir(res):
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    swap_package()
    write_library_rs(libs)


def write_library_rs(libs):
    """aapt's R for the app package holds every resource: it becomes aapt.R, and each library's R
    extends its nested classes, so that a library reads its own R.x.name from there."""
    generated = os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')
    text = re.sub(r'/\*.*?\*/', '', read(generated), flags=re.S)
    os.remove(generated)
    text = text.replace('package %s;' % APP_PACKAGE, 'package aapt;')
    text = re.sub(r'0x7f0[%d%d][0-9a-f]{4}' % (ATTR_TYPE, ANIM_TYPE), lambda m: '0x%08x' % swap_type(int(m.group(0), 16)), text)
    text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text)
    text = re.sub(r'public static int (\w+)_lStar = (\d+);', r'public static int \1_lStar = \2; public static int \1_android_lStar = \2;', text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    os.makedirs(os.path.join(GEN, 'aapt'), exist_ok=True)
    with open(os.path.join(GEN, 'aapt', 'R.java'), 'w') as f:
        f.write(text)
    for package in sorted({p for p, _, _ in libs if p != APP_PACKAGE}):
        folder = os.path.join(GEN, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, ''.join(
                '  public static final class %s extends aapt.R.%s {}\n' % (k, k) for k in kinds)))


def merge_manifests(libs):
    """The app's manifest with the libraries' permissions and application entries, as the
    manifest merger makes it: entries of the same name are joined, ${applicationId} filled in."""
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    app = ET.parse(APP_MANIFEST).getroot()
    application = app.find('application')
    named = {(e.tag, e.get(ANDROID + 'name')): e for e in application}
    permissions = {e.get(ANDROID + 'name') for e in app.findall('uses-permission')}
    for _, _, text in libs:
        lib = ET.fromstring(text)
        for perm in lib.findall('uses-permission'):
            if perm.get(ANDROID + 'name') not in permissions:
                permissions.add(perm.get(ANDROID + 'name'))
                app.insert(list(app).index(application), perm)
        for entry in lib.findall('application/*'):
            if entry.get(TOOLS + 'node') == 'remove':
                continue
            key = (entry.tag, entry.get(ANDROID + 'name'))
            if key in named:
                have = {ET.tostring(c) for c in named[key]}
                named[key].extend(c for c in entry if ET.tostring(c) not in have)
            else:
                named[key] = entry
                application.append(entry)
    for e in app.iter():
        for a in [a for a in e.attrib if a.startswith(TOOLS)]:
            del e.attrib[a]
    text = ET.tostring(app, encoding='unicode').replace('${applicationId}', APP_PACKAGE)
    with open(MANIFEST, 'w', encoding='utf-8') as f:
        f.write(text)


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (MANIFEST, APK, ASSETS, APP_PACKAGE))


def main():
    libs = unpack_aars()
    merge_manifests(libs)
    rewrite_libraries(libs)
    write_public_xml()
    run_aapt(libs)
    write_test_config()


if __name__ == '__main__':
    main()
