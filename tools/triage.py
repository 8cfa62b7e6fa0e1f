#!/usr/bin/env python3
"""Sorts the first-commit sources into built (src/main/java) and pending (src/pending/java).

  python3 tools/triage.py                 compile src/main/java + stubs + generated R with kotlinc, then javac;
                                          git mv every first-commit file with errors to src/pending/java,
                                          restored to its first-commit text; repeat until both compile clean
  python3 tools/triage.py --try FILE...   first move these pending files back (or all with --try-all),
                                          apply tools/mend.py to them, then sort as above (a tried file
                                          that doesn't compile goes back with its pending text)
  python3 tools/triage.py --waiting ...   also take in the new files of src/waiting/java, and put back those with errors
  python3 tools/triage.py --check         compile and list the files with errors, moving nothing (Kotlin files with
                                          errors are left out of the next kotlinc until it compiles, then javac once)

Needs one `mvn -q generate-sources` first (AAR classes in target/classes, generated R, class path)."""
import hashlib, os, re, subprocess, sys, shutil, tempfile, time, zipfile
ROOT = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(ROOT)
FIRST_COMMIT = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
FIRST = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', FIRST_COMMIT], capture_output=True, text=True).stdout.split())
OUT = os.path.join(tempfile.gettempdir(), 'triage-' + hashlib.md5(ROOT.encode()).hexdigest()[:8])


def aar_jars():
    """The AARs' classes.jar, taken out once: target/classes also holds the project's own compiled classes,
    which would hide a class whose source waits in pending."""
    jars = []
    for aar in open('target/android/aars-main.txt').read().strip().split(':'):
        jar = os.path.join(OUT, 'aars', os.path.basename(aar)[:-4] + '.jar')
        if not os.path.exists(jar):
            os.makedirs(os.path.dirname(jar), exist_ok=True)
            with zipfile.ZipFile(aar) as z:
                if 'classes.jar' not in z.namelist():
                    continue
                open(jar, 'wb').write(z.read('classes.jar'))
        jars.append(jar)
    return jars


CP = ':'.join(aar_jars() + [open('target/android/compile-classpath.txt').read().strip()])
KOTLIN = '2.2.21'


def kotlinc_cp():
    f = os.path.join(OUT, 'kotlinc-cp.txt')
    if not os.path.exists(f):
        os.makedirs(OUT, exist_ok=True)
        open(os.path.join(OUT, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
            '<artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
            f'<artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency></dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + f], cwd=OUT, check=True)
    return open(f).read().strip()


def sources():
    fs = []
    for root in ['src/main/java', 'stubs', 'target/generated-sources/r']:
        for dp, dn, fn in os.walk(root):
            fs += [os.path.join(dp, f) for f in fn if f.endswith(('.java', '.kt'))]
    return sorted(fs)


def git_mv(src, dst):
    for attempt in range(40):  # another git command may hold the index for a moment
        if subprocess.run(['git', 'mv', src, dst]).returncode == 0:
            return
        time.sleep(0.5)
    sys.exit(f'git mv {src} {dst} failed')


# two different classes under one name: the Dagger one (first commit's ProviderFactory.2.java) is built under the name
# its callers use, and the Firebase one with no callers waits as ProviderFactory4.java
SWAPPED = {'src/main/java/calbetec/ProviderFactory.java': 'src/main/java/calbetec/ProviderFactory.2.java'}
ROUND = 0  # the logs of each round stay as kotlinc.N.log / javac.N.log
WAITING = set()  # new files taken in from src/waiting/java by --waiting
TRIED = {}  # the pending text of each file that --try moved to src/main/java


def to_pending(files):
    moved = []
    for f in sorted(files):
        if f in WAITING:
            dst = 'src/waiting/java/' + f[len('src/main/java/'):]
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            git_mv(f, dst)
            moved.append(f)
            continue
        if f not in FIRST and f not in TRIED:
            print('  not a first-commit file, has errors:', f)
            continue
        dst = 'src/pending/java/' + f[len('src/main/java/'):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        git_mv(f, dst)
        original = TRIED.get(f) or subprocess.run(['git', 'show', f'{FIRST_COMMIT}:{SWAPPED.get(f, f)}'],
                                                  capture_output=True, check=True).stdout
        open(dst, 'wb').write(original)
        moved.append(f)
    return moved


def to_main(pending_files):
    back = []
    for p in pending_files:
        dst = 'src/main/java/' + p[len('src/pending/java/'):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        TRIED[dst] = open(p, 'rb').read()
        git_mv(p, dst)
        back.append(dst)
    return back


def errors(log, pattern):
    bad = set()
    for line in log.splitlines():
        m = re.match(pattern, line)
        if m:
            p = m.group(1)
            bad.add(os.path.relpath(p, ROOT) if p.startswith('/') else p)
    return bad


def kotlinc(fs):
    shutil.rmtree(OUT + '/k', ignore_errors=True)
    r = subprocess.run(['java', '-Xmx6g', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                        '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn', '-nowarn',
                        '-cp', CP, '-d', OUT + '/k'] + fs, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(OUT + '/kotlinc.log', 'w').write(log)
    open(OUT + f'/kotlinc.{ROUND}.log', 'w').write(log)
    return r.returncode, (errors(log, r'^(/?[^:\s]+\.(?:kt|java)):\d+:\d+: error: ') | errors(log, r'^e: (?:file://)?(/?[^:\s]+\.(?:kt|java)):\d+:\d+ ')) if r.returncode else set()


def javac(fs):
    shutil.rmtree(OUT + '/j', ignore_errors=True)
    os.makedirs(OUT + '/j')
    open(OUT + '/javafiles.txt', 'w').write('\n'.join(fs))
    r = subprocess.run(['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs',
                        '100000', '-XDshould-stop.ifError=FLOW', '-cp', OUT + '/k:' + CP, '-d', OUT + '/j',
                        '@' + OUT + '/javafiles.txt'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(OUT + '/javac.log', 'w').write(log)
    open(OUT + f'/javac.{ROUND}.log', 'w').write(log)
    return r.returncode, errors(log, r'^(\S+\.java):\d+: error:')


def main(argv):
    os.makedirs(OUT, exist_ok=True)
    check = '--check' in argv
    tries = [a for a in argv if not a.startswith('--')]
    if '--try-all' in argv:
        tries = [os.path.join(dp, f) for dp, dn, fn in os.walk('src/pending/java') for f in fn]
    if '--waiting' in argv:
        # new files that wait for first-commit files: they come in with them and go back when they don't compile
        for dp, dn, fn in os.walk('src/waiting/java'):
            for f in fn:
                if f.endswith(('.java', '.kt')):
                    src = os.path.join(dp, f)
                    dst = 'src/main/java/' + src[len('src/waiting/java/'):]
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    git_mv(src, dst)
                    WAITING.add(dst)
    if tries:
        back = to_main(sorted(set(tries)))
        subprocess.run([sys.executable, 'tools/mend.py'] + back, check=True)
    global ROUND
    rnd = 0
    left_out = set()
    while True:
        rnd += 1
        ROUND = rnd
        fs = [f for f in sources() if f not in left_out]
        rc, bad = kotlinc(fs)
        print(f'round {rnd}: kotlinc rc={rc}, {len(bad)} files with errors, {len(fs)} sources', flush=True)
        if rc and not bad:
            sys.exit('kotlinc failed without a file error, see ' + OUT + '/kotlinc.log')
        if not bad:
            rc, bad = javac([f for f in fs if f.endswith('.java')])
            print(f'round {rnd}: javac rc={rc}, {len(bad)} files with errors', flush=True)
            if rc and not bad:
                sys.exit('javac failed without a file error, see ' + OUT + '/javac.log')
            if not bad:
                print('clean')
                return
        if check and any(f.endswith('.kt') for f in bad):
            left_out |= {f for f in bad if f.endswith('.kt')}
            print('left out:', ' '.join(sorted(f for f in bad if f.endswith('.kt'))), flush=True)
            continue
        if check:
            print('\n'.join(sorted(bad | left_out)))
            print('logs:', OUT)
            return
        if not to_pending(bad):
            sys.exit('errors only in files that are not first-commit files, see the logs in ' + OUT)


if __name__ == '__main__':
    main(sys.argv[1:])
