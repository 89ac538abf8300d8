// The Android build steps Maven lacks, run by gmavenplus in the initialize phase:
// 1. unpacks each AAR once and puts its classes.jar on the compile and test class paths;
// 2. runs Debian's aapt over the app's res and the AARs' res: the app's R, the resource package
//    Robolectric loads, and an R for each library package with the app's ids;
// 3. tells Robolectric where the manifest and the resource package are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def gen = new File(project.properties['gen.dir'])
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.artifactHandler = handler
    a.file = classes
    libs << dir
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def res = new File(base, 'src/main/res')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-S', res.path]
libs.each { if (new File(it, 'res').exists()) cmd += ['-S', new File(it, 'res').path] }
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path,
        '--output-text-symbols', target.path, '-F', new File(target, 'resources.ap_').path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + err)
}

def ids = [:]
new File(target, 'R.txt').eachLine { line ->
    def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m) ids["${m[0][2]} ${m[0][3]}"] = m[0]
}
libs.each { dir ->
    def symbols = new File(dir, 'R.txt')
    if (!symbols.exists()) return
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def types = [:].withDefault { [] }
    symbols.eachLine { line ->
        def m = line =~ /^(int\[\]|int) (\w+) (\w+) /
        if (m && ids["${m[0][2]} ${m[0][3]}"]) {
            def r = ids["${m[0][2]} ${m[0][3]}"]
            def value = r[1] == 'int' ? r[4] : r[4].replace('{', '{ ').replace('}', ' }')
            types[r[2]] << "    public static final ${r[1]} ${r[3]} = ${value};"
        }
    }
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" + types.collect { type, fields ->
        "  public static final class ${type} {\n" + fields.join('\n') + "\n  }\n"
    }.join('') + "}\n"
}

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').path}\n" +
        "android_custom_package=${project.properties['app.package']}\n"

new File(target, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(':')
