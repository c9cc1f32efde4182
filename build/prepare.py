#!/usr/bin/env python3
"""Build step (generate-sources, run by Maven from the project root): AARs -> class path + resources.

1. Unpacks every AAR that Maven copied to target/aars/ into target/aar/<name>/.
2. Puts each AAR's classes.jar and libs/*.jar onto the compile class path (target/classes).
   Classes built on the old support library (android/support/...) are mapped to AndroidX on the way,
   as Jetifier does for a Gradle build (caldroid, transitionseverywhere).
3. Makes each AAR's res loadable by aapt v1: <id name> tags -> <item type="id">, no `format` on
   redefined android: attrs, inline <aapt:attr> moved into files of their own, support-library
   class names in XML mapped to AndroidX.
4. Writes target/res-ids/values/ids.xml declaring every id that any layout/xml names (aapt v1 rejects
   `@id/x` used before `@+id/x`).
5. Runs aapt package: app res (src/main/res) first, then the generated ids, then every AAR's res as an
   overlay -> target/app.ap_ and the R classes (app, com.milerix.sdk, every AAR package with a
   non-empty R.txt) in target/generated-sources/r.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
from xml.dom import minidom

ROOT = os.getcwd()
# arguments: build folder (default target), app res folder (default src/main/res)
BUILD_DIR = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 and sys.argv[1] else os.path.join(ROOT, 'target')
AARS = os.path.join(BUILD_DIR, 'aars')
AAR_DIR = os.path.join(BUILD_DIR, 'aar')
CLASSES = os.path.join(BUILD_DIR, 'classes')
R_DIR = os.path.join(BUILD_DIR, 'generated-sources', 'r')
IDS_RES = os.path.join(BUILD_DIR, 'res-ids')
APK = os.path.join(BUILD_DIR, 'app.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 and sys.argv[2] else os.path.join(ROOT, 'src', 'main', 'res')
APP_ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages that get an R class from the app's own resources besides the manifest's package
EXTRA_APP_PACKAGES = ['com.milerix.sdk']

# --- support library -> AndroidX (only the classes the AARs on the class path use) -------------
SUPPORT_MAP = {
    'android/support/v4/app/DialogFragment': 'androidx/fragment/app/DialogFragment',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/app/FragmentTransaction': 'androidx/fragment/app/FragmentTransaction',
    'android/support/v4/app/FragmentPagerAdapter': 'androidx/fragment/app/FragmentPagerAdapter',
    'android/support/v4/app/FragmentStatePagerAdapter': 'androidx/fragment/app/FragmentStatePagerAdapter',
    'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/util/ArrayMap': 'androidx/collection/ArrayMap',
    'android/support/v4/util/SimpleArrayMap': 'androidx/collection/SimpleArrayMap',
    'android/support/v4/util/LongSparseArray': 'androidx/collection/LongSparseArray',
}
SUPPORT_RE = re.compile(r'android([/.])support[/.][A-Za-z0-9_/.$]*[A-Za-z0-9_]')
unmapped = set()


def map_support(m):
    sep = m.group(1)
    name = m.group(0).replace('.', '/')
    outer, _, inner = name.partition('$')
    if outer.startswith('android/support/annotation/'):
        new = 'androidx/annotation/' + outer[len('android/support/annotation/'):]
    elif outer in SUPPORT_MAP:
        new = SUPPORT_MAP[outer]
    else:
        unmapped.add(outer)
        return m.group(0)
    new = new + ('$' + inner if inner else '')
    return new.replace('/', '.') if sep == '.' else new


def jetify_class(data):
    """Rewrites android/support names in a class file's constant pool (UTF8 entries)."""
    if b'android/support' not in data and b'android.support' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    i, n = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]
            if b'support' in s:
                s = SUPPORT_RE.sub(map_support, s.decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + ln
        else:
            sz = sizes[tag]
            out.append(data[i:i + 1 + sz])
            i += 1 + sz
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b''.join(out)


def needs_jetify(jar):
    """True when a jar's classes use support-library classes that AndroidX replaced."""
    keys = [k.encode() for k in SUPPORT_MAP] + [b'android/support/annotation/']
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.filename.endswith('.class'):
                data = z.read(info)
                if any(k in data for k in keys):
                    return True
    return False


def extract_jar(jar, dest):
    jetify = needs_jetify(jar)
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            name = info.filename
            if name.startswith('META-INF/') and not name.endswith('.kotlin_module') \
                    and not name.startswith('META-INF/services/'):
                continue
            data = z.read(info)
            if jetify and name.endswith('.class'):
                data = jetify_class(data)
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(data)


# --- resources ---------------------------------------------------------------------------------
TYPE_OF_TAG = {
    'vector': 'drawable', 'animated-vector': 'drawable', 'selector': 'drawable', 'shape': 'drawable',
    'layer-list': 'drawable', 'bitmap': 'drawable', 'inset': 'drawable', 'ripple': 'drawable',
    'level-list': 'drawable', 'transition': 'drawable', 'clip': 'drawable', 'scale': 'drawable',
    'rotate': 'drawable', 'animated-selector': 'drawable', 'gradient': 'color',
    'objectAnimator': 'animator', 'animator': 'animator', 'set': 'animator',
    'propertyValuesHolder': 'animator', 'pathInterpolator': 'interpolator',
}


def extract_inline_attrs(path, res_dir):
    """Moves each <aapt:attr name="X"><elem/></aapt:attr> into a file of its own (X="@type/name")."""
    folder = os.path.basename(os.path.dirname(path))
    qualifiers = folder[folder.index('-'):] if '-' in folder else ''
    base = os.path.splitext(os.path.basename(path))[0]
    counter = [0]

    def process(doc_path):
        doc = minidom.parse(doc_path)
        root = doc.documentElement
        changed = False
        for attr_el in list(doc.getElementsByTagName('aapt:attr')):
            parent = attr_el.parentNode
            child = next((c for c in attr_el.childNodes if c.nodeType == c.ELEMENT_NODE), None)
            if child is None:
                continue
            rtype = TYPE_OF_TAG.get(child.tagName, os.path.basename(os.path.dirname(doc_path)).split('-')[0])
            name = '%s__aapt_%d' % (base, counter[0])
            counter[0] += 1
            for k, v in root.attributes.items():
                if k.startswith('xmlns:') and not child.hasAttribute(k):
                    child.setAttribute(k, v)
            out_dir = os.path.join(res_dir, rtype + qualifiers)
            os.makedirs(out_dir, exist_ok=True)
            out_path = os.path.join(out_dir, name + '.xml')
            with open(out_path, 'w', encoding='utf-8') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
            parent.setAttribute(attr_el.getAttribute('name'), '@%s/%s' % (rtype, name))
            parent.removeChild(attr_el)
            changed = True
            process(out_path)
        if changed:
            with open(doc_path, 'w', encoding='utf-8') as f:
                f.write(doc.toxml())

    process(path)


ATTR_TAG = re.compile(r'<attr\b[^>]*>')


def fix_values(text):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'</id>', '</item>', text)

    def drop_format(m):
        tag = m.group(0)
        if 'name="android:' in tag:
            tag = re.sub(r'\s+format="[^"]*"', '', tag)
        return tag
    return ATTR_TAG.sub(drop_format, text)


def fix_res(res_dir):
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if folder.startswith('values'):
            new = fix_values(new)
        if 'support' in new:
            new = SUPPORT_RE.sub(map_support, new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
        if 'aapt:attr' in new:
            extract_inline_attrs(path, res_dir)


ID_REF = re.compile(r'"@\+?id/([A-Za-z0-9_.]+)"')


def collect_ids(res_dirs):
    ids = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, '*', '*.xml')):
            if os.path.basename(os.path.dirname(path)).startswith('values'):
                continue
            with open(path, encoding='utf-8', errors='replace') as f:
                ids.update(ID_REF.findall(f.read()))
    return sorted(ids)


def manifest_package(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        m = re.search(r'\bpackage="([^"]+)"', f.read())
    return m.group(1) if m else None


def main():
    if not os.path.exists(FRAMEWORK) or not shutil.which('aapt'):
        sys.exit('prepare.py: needs aapt and android-framework-res (apt-get install -y aapt android-framework-res)')
    shutil.rmtree(AAR_DIR, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    aar_res, packages = [], []
    app_package = manifest_package(MANIFEST)
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(AAR_DIR, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
            if os.path.exists(jar):
                extract_jar(jar, CLASSES)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and glob.glob(os.path.join(res, '*', '*')):
            fix_res(res)
            aar_res.append(res)
        rtxt = os.path.join(d, 'R.txt')
        pkg = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
        if pkg and pkg != app_package and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 \
                and pkg not in packages:
            packages.append(pkg)
    if unmapped:
        print('prepare.py: support-library names left unmapped: ' + ', '.join(sorted(unmapped)))

    res_dirs = [APP_RES] if os.path.isdir(APP_RES) else []
    shutil.rmtree(IDS_RES, ignore_errors=True)
    ids = collect_ids(res_dirs + aar_res)
    if ids:
        os.makedirs(os.path.join(IDS_RES, 'values'))
        with open(os.path.join(IDS_RES, 'values', 'ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by build/prepare.py -->\n<resources>\n')
            f.writelines('    <item type="id" name="%s"/>\n' % i for i in ids)
            f.write('</resources>\n')
        res_dirs.append(IDS_RES)

    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST]
    for d in res_dirs + aar_res:
        cmd += ['-S', d]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    cmd += ['-I', FRAMEWORK, '-J', R_DIR, '-F', APK,
            '--extra-packages', ':'.join(packages + EXTRA_APP_PACKAGES)]
    with open(os.path.join(BUILD_DIR, 'aapt-command.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    print('prepare.py: %d AARs (%d with res), %d ids, aapt package -> %s'
          % (len(glob.glob(os.path.join(AARS, '*.aar'))), len(aar_res), len(ids), os.path.relpath(APK)))
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit('prepare.py: aapt failed (command in target/aapt-command.txt)')


if __name__ == '__main__':
    main()
