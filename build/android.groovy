// Runs at generate-sources (pom.xml): what the Android Gradle plugin would do for this app.
// 1. Unpacks each AAR and points its artifact at classes.jar, so every class path sees it.
// 2. Compiles the resources with Debian's aapt into an APK for Robolectric, with the R classes
//    of the libraries, and fails when aapt gives an id other than the kept R.java's.
// 3. Copies the sources that the build does not leave out (<excluded.sources> in pom.xml).
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def resDirs = []
def libJars = []
def packages = []

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// Maven leaves a type it has no handler for off the class paths.
def aarHandler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
        // aapt 1 rejects <id name="x"/> and the API 31 attribute android:lStar.
        if (new File(dir, 'res').directory) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.getText('UTF-8')
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                            .replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                            .replace('android:lStar=', 'android_lStar=')
            if (fixed != text) f.write(fixed, 'UTF-8')
        }
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) throw new IllegalStateException("no classes.jar in ${a}")
    a.file = jar
    a.artifactHandler = aarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def extra = new org.apache.maven.artifact.DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}",
                a.version, a.scope, 'jar', null, aarHandler)
        extra.file = lib
        libJars << extra
    }
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) resDirs << res
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        if (!packages.contains(pkg)) packages << pkg
    }
}

project.artifacts.addAll(libJars)

// The manifest given to aapt also holds the activity that Compose's test rule starts.
def manifest = new File(target, 'AndroidManifest.xml')
manifest.parentFile.mkdirs()
manifest.write(new File(base, 'src/main/AndroidManifest.xml').getText('UTF-8').replaceFirst(
        /<\/application>/, '    <activity android:name="androidx.activity.ComponentActivity" android:exported="false"/>\n    </application>'), 'UTF-8')

def rGen = new File(target, 'generated-sources/r')
rGen.deleteDir()
rGen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.path]
cmd += ['--extra-packages', packages.join(':'), '-J', rGen.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n${err}")

// The app's R.java is kept in src/main/java; aapt's copy must give every kept field the same id.
def fields = { String text, boolean hex ->
    def out = [:]
    def cls = null
    text.eachLine { line ->
        def c = line =~ /class (\w+)/
        if (c.find()) cls = c.group(1)
        def f = line =~ /int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/
        if (f.find()) out["${cls}.${f.group(1)}"] = Long.decode(f.group(2))
    }
    out
}
def generatedR = new File(rGen, 'com/dortania/app/R.java')
def kept = fields(new File(base, 'src/main/java/com/dortania/app/R.java').text, false)
def made = fields(generatedR.text, true)
def wrong = kept.findAll { k, v -> made[k] != v }.collect { k, v -> "${k}: kept ${v}, aapt ${made[k]}" }
if (wrong) throw new IllegalStateException("aapt changed R.java's ids:\n" + wrong.join('\n'))
generatedR.delete()

// Robolectric reads this to find the manifest and the compiled resources.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=com.dortania.app\n"

// Sources: src/main/java and stubs/, less what the build leaves out for now.
def excluded = (project.properties['excluded.sources'] ?: '').split(/\s+/).findAll { it }
def included = new File(target, 'included-sources')
included.deleteDir()
[new File(base, 'src/main/java'), new File(base, 'stubs')].findAll { it.directory }.each { root ->
    root.eachFileRecurse { f ->
        if (!f.file) return
        def rel = root.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (root.name == 'java' && excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
        def out = new File(included, rel)
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
}
project.addCompileSourceRoot(rGen.path)
