"""Unpacks each AAR that copy-dependencies put in target/aar-files: its res/ and manifest into
target/aars/<name>/ and its assets into target/assets/ for the app's aapt step, its classes.jar and libs/*.jar into target/classes
(with the Kotlin module files that name their top-level functions)."""
import io, os, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
# A class that stubs/ stands in for (e.g. SoLoader, which Conceal's classes.jar bundles) is left out.
stubs = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'stubs', 'src', 'main', 'java')
for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    out = os.path.join(target, 'aars', name[:-len('.aar')])
    with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
        for entry in aar.namelist():
            if entry.startswith('res/') or entry == 'AndroidManifest.xml':
                aar.extract(entry, out)
            elif entry.startswith('assets/') and not entry.endswith('/'):
                aar.extract(entry, target)
            elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if (not member.startswith('META-INF/') or member.endswith('.kotlin_module')) and not member.endswith('/') \
                                and not os.path.exists(os.path.join(stubs, member.split('$')[0].removesuffix('.class') + '.java')):
                            jar.extract(member, classes)

# What Debian's aapt (10) can't read in these newer AARs is written in its older form: an <id> tag
# becomes <item type="id">, an attribute that a declare-styleable names twice is named once, the framework's attributes
# are named without a format, a layout's id that is declared further down is declared where it is
# first named, and the
# resource types that it doesn't know (navigation) are left out.
import re, shutil
for res in __import__('glob').glob(os.path.join(target, 'aars', '*', 'res')):
    shutil.rmtree(os.path.join(res, 'navigation'), ignore_errors=True)
    for values in __import__('glob').glob(os.path.join(res, 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        def once(styleable):
            seen = set()
            def keep(attr):
                name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
                if name in seen:
                    return ''
                seen.add(name)
                return attr.group(0)
            return re.sub(r'<attr name="[^"]+"(?:\s*/>|[^/]*?>.*?</attr>)', keep, styleable.group(0), flags=re.S)
        fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', once, fixed, flags=re.S)
        if fixed != text:
            open(values, 'w', encoding='utf-8').write(fixed)
    for layout in __import__('glob').glob(os.path.join(res, 'layout*', '*.xml')):
        text = open(layout, encoding='utf-8').read()
        if '"@id/' in text:
            open(layout, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
