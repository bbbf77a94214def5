#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources (see pom.xml and README.md):
unpack each AAR's classes into the class paths, compile the app's and the libraries' resources with Debian's
aapt into R classes and a resource APK, and tell Robolectric where they are."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ixderia.fm988'
MAX_API = 29  # the API level of Debian's framework-res.apk
M2 = os.path.expanduser('~/.m2/repository')


def aars(folder):
    found = {}
    for path in glob.glob(os.path.join(target, 'aar', folder, '**', '*.aar'), recursive=True):
        rel = os.path.relpath(os.path.dirname(path), os.path.join(target, 'aar', folder)).split(os.sep)
        group, artifact, version = '.'.join(rel[:-2]), rel[-2], rel[-1]
        found[(group, artifact)] = (version, path)
    return found


def remove_other_files(out, keep):
    """Deletes what an earlier compile wrote, so that no stale class of a file now left out satisfies a reference."""
    for root, _, files in os.walk(out):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, out).replace(os.sep, '/')
            if rel not in keep and not rel.startswith('com/android/tools/'):
                os.remove(path)


def unpack_classes(items, out, stamp_name):
    """Unzips classes.jar and libs/*.jar of each AAR into out; what an earlier run unpacked is deleted first."""
    stamp = os.path.join(target, stamp_name)
    key = hashlib.sha1(repr(sorted((k, v[0]) for k, v in items.items())).encode()).hexdigest()
    if os.path.exists(stamp) and os.path.isdir(out):
        lines = open(stamp).read().splitlines()
        if lines and lines[0] == key:
            remove_other_files(out, set(lines[1:]))
            return
        for f in lines[1:]:
            if os.path.isfile(os.path.join(out, f)):
                os.remove(os.path.join(out, f))
    written = []
    os.makedirs(out, exist_ok=True)
    for version, path in items.values():
        with zipfile.ZipFile(path) as aar:
            for name in aar.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    jar_path = os.path.join(target, 'aar-jars', os.path.basename(path) + '-' + name.replace('/', '_'))
                    os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                    with open(jar_path, 'wb') as f:
                        f.write(aar.read(name))
                    with zipfile.ZipFile(jar_path) as jar:
                        for entry in jar.namelist():
                            if entry.endswith(('.class', '.kotlin_module')) or (not entry.endswith('/') and not entry.startswith('META-INF/')):
                                jar.extract(entry, out)
                                written.append(entry)
    with open(stamp, 'w') as f:
        f.write('\n'.join([key] + written))


def pom_deps(group, artifact, version):
    pom = os.path.join(M2, group.replace('.', '/'), artifact, version, '%s-%s.pom' % (artifact, version))
    if not os.path.exists(pom):
        return []
    text = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', open(pom).read(), flags=re.S)
    return re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', text)


def order_dependents_first(items):
    deps = {k: [d for d in pom_deps(k[0], k[1], v[0]) if d in items and d != k] for k, v in items.items()}
    done, order = set(), []

    def visit(k):
        if k in done:
            return
        done.add(k)
        for d in deps[k]:
            visit(d)
        order.append(k)
    for k in sorted(items):
        visit(k)
    return list(reversed(order))


android_attrs = None


def known_android_attrs():
    global android_attrs
    cache = os.path.join(target, 'android-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    android_attrs = set(open(cache).read().split())
    return android_attrs


def rewrite_values(text):
    """Rewrites a library's values XML into what aapt 10 with an API 29 framework accepts."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    # <dimen>30%</dimen> is a fraction for aapt
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    # core's lStar (API 31) keeps its styleable field name as a local attr
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    # android: attrs inside styleables take no format
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', text)

    def unknown(name):
        return name not in android_attrs
    # style items and styleable attrs unknown to the framework
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # duplicate attrs in one styleable
    def dedupe(m):
        seen, lines = set(), []
        for line in re.split(r'(?=<attr )', m.group(0)):
            n = re.match(r'<attr name="([^"]+)"', line)
            if n and n.group(1) in seen:
                continue
            if n:
                seen.add(n.group(1))
            lines.append(line)
        return ''.join(lines)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text


def rewrite_xml(text):
    """Drops android: attributes that API 29 does not know from a library's layout, drawable or color file."""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in android_attrs else m.group(0), text)
    return text


def copy_library_res(key, aar_path, out):
    with zipfile.ZipFile(aar_path) as aar:
        manifest = aar.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in aar.namelist() else ''
        package = re.search(r'package="([^"]+)"', manifest)
        entries = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
        # macros (aapt 2 only) are expanded where they are used
        macros, fractions = {}, set()
        for name in entries:
            if name.startswith('res/values') and name.endswith('.xml'):
                values = aar.read(name).decode('utf-8')
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', values))
                fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', values))
        res_dir = None
        if entries:
            res_dir = os.path.join(out, '%s_%s' % key, 'res')
            for name in entries:
                folder = name.split('/')[1]
                api = re.search(r'-v(\d+)$', folder)
                if api and int(api.group(1)) > MAX_API:
                    continue
                data = aar.read(name)
                if name.endswith('.xml'):
                    text = data.decode('utf-8')
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
                    text = re.sub(r'@dimen/(\w+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), text)
                    text = rewrite_values(text) if folder.startswith('values') else rewrite_xml(text)
                    # forward references to ids need @+id
                    text = re.sub(r'"@id/', '"@+id/', text)
                    data = text.encode('utf-8')
                dest = os.path.join(res_dir, name[4:])
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as f:
                    f.write(data)
        return (package.group(1) if package else None), res_dir


def navigation_class(text, res):
    """aapt 1 has no navigation type: graphs live in res/xml and R.navigation names their xml ids."""
    fields = ''
    for path in sorted(glob.glob(os.path.join(res, 'xml', '*.xml'))):
        if re.search(r'<navigation\b', open(path).read()):
            name = os.path.basename(path)[:-4]
            value = re.search(r'public static final int %s=(0x\w+);' % name, text.split('class xml {')[1]).group(1)
            fields += '        public static final int %s=%s;\n' % (name, value)
    if not fields:
        return text
    return text.rstrip()[:-1] + '    public static final class navigation {\n%s    }\n}\n' % fields


def write_library_r(r_java, packages, out_dir, res):
    """The app's R with non-final nested classes, and for each library package a small R whose nested classes
    extend the app's: library bytecode finds its fields through the superclass."""
    text = navigation_class(open(r_java).read(), res).replace('public static final class', 'public static class')
    kinds = re.findall(r'public static class (\w+) \{', text)
    with open(r_java, 'w') as f:
        f.write(text)
    for package in sorted(packages):
        if package == APP_PACKAGE:
            continue
        body = ''.join('    public static class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)
        path = os.path.join(out_dir, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def main():
    main_aars = aars('main')
    test_aars = {k: v for k, v in aars('all').items() if k not in main_aars}
    unpack_classes(main_aars, os.path.join(target, 'classes'), 'aar-classes.stamp')
    unpack_classes(test_aars, os.path.join(target, 'test-classes'), 'aar-test-classes.stamp')

    known_android_attrs()
    lib_res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(lib_res_root, ignore_errors=True)
    packages, res_dirs = set(), []
    for key in order_dependents_first(main_aars):
        package, res_dir = copy_library_res(key, main_aars[key][1], lib_res_root)
        if package:
            packages.add(package)
        if res_dir:
            res_dirs.append(res_dir)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '--no-version-vectors', '-m', '-J', gen,
           '-M', manifest, '-I', FRAMEWORK, '-0', 'arsc', '-F', apk, '-S', os.path.join(base, 'src', 'main', 'res')]
    for res_dir in res_dirs:
        cmd += ['-S', res_dir]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    write_library_r(os.path.join(gen, APP_PACKAGE.replace('.', '/'), 'R.java'), packages, gen,
                    os.path.join(base, 'src', 'main', 'res'))

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))


main()
