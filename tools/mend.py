#!/usr/bin/env python3
"""Points renamed library names in the given sources at the real libraries, by the rules in tools/mend/*.tsv.

Rules, one a line, tab-separated ('#' starts a comment):
  import   NAME   FQCN              add `import FQCN` where NAME is used as a type and neither imported nor declared
  import@PATH NAME FQCN             the same, in the file whose path ends with PATH only (there, in place of a global
                                    import rule for NAME)
  sub      REGEX  REPLACEMENT [FQCN]  re.sub on every line; when it changed the line, also import FQCN
  sub@PATH REGEX  REPLACEMENT [FQCN]  the same, in the file whose path ends with PATH only
  cut@PATH START  END                 in that file, drop the lines from one matching START up to the next matching END
                                      (kept): a part that can't compile, e.g. a merged dispatcher's case that names a
                                      library's private class; the README names each
A sub rule touches import lines only when its REGEX starts with ^import. An import of an own class that exists nowhere and that the mended file no longer names is dropped.
Only the matched text changes; each rule is idempotent. Used by tools/triage.py --try."""
import glob, os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
# packages that every Kotlin file imports by default (kotlin.jvm.functions.FunctionN stand there as kotlin.FunctionN)
KOTLIN_DEFAULT = {'kotlin', 'kotlin.annotation', 'kotlin.collections', 'kotlin.comparisons', 'kotlin.io', 'kotlin.ranges',
                  'kotlin.sequences', 'kotlin.text', 'kotlin.jvm', 'kotlin.jvm.functions', 'java.lang'}


cuts = []


def load_rules():
    imports, subs = [], []
    for f in sorted(glob.glob(os.path.join(HERE, 'mend', '*.tsv'))):
        for n, line in enumerate(open(f, encoding='utf-8'), 1):
            line = line.rstrip('\n')
            if not line.strip() or line.lstrip().startswith('#'):
                continue
            p = line.split('\t')
            if p[0] == 'import' or p[0].startswith('import@'):
                imports.append((p[1], p[2], p[0][7:]))
            elif p[0].startswith('cut@'):
                cuts.append((p[0][4:], re.compile(p[1]), re.compile(p[2])))
            elif p[0].startswith('sub'):
                scope = p[0][4:] if p[0].startswith('sub@') else None
                subs.append((scope, re.compile(p[1]), p[2], p[3] if len(p) > 3 and p[3] else None))
            else:
                sys.exit(f'{f}:{n}: unknown rule {p[0]}')
    return imports, subs


OWN = ('calbetec.', 'com.dalrira.', 'com.syledor.')
ROOT = os.path.dirname(HERE)


def exists(fq):
    rel = fq.replace('.', '/')
    return any(os.path.exists(os.path.join(ROOT, r, rel + e)) for r in ('src/main/java', 'src/pending/java', 'stubs')
               for e in ('.java', '.kt'))


def code_only(text):
    """The text without comments and string literals (approximate), for finding names."""
    text = re.sub(r'/\*.*?\*/', ' ', text, flags=re.S)
    text = re.sub(r'//[^\n]*', ' ', text)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)


def mend(path, imports, subs):
    kt = path.endswith('.kt')
    src = open(path, encoding='utf-8').read()
    lines = src.split('\n')
    wanted = []
    for scope, start, end in cuts:
        if not path.endswith(scope):
            continue
        i = next((k for k, l in enumerate(lines) if start.search(l)), None)
        while i is not None:
            j = next((k for k in range(i + 1, len(lines)) if end.search(lines[k])), len(lines))
            del lines[i:j]
            i = next((k for k, l in enumerate(lines) if start.search(l)), None)
    for scope, rx, repl, fq in subs:
        if scope and not path.endswith(scope):
            continue
        for i, l in enumerate(lines):
            if l.lstrip().startswith(('import ', 'package ')) and not rx.pattern.startswith('^import'):
                continue
            new = rx.sub(repl, l)
            if new != l:
                lines[i] = new
                if fq:
                    wanted.append(fq)
    text = '\n'.join(lines)
    # an import of an own class that exists nowhere, whose name the mended file no longer uses, goes
    body0 = '\n'.join(l for l in code_only(text).split('\n') if not l.lstrip().startswith(('import ', 'package ')))
    def stale(m):
        fq = m.group(1)
        name = fq.rsplit('.', 1)[-1]
        used = (r'(?<![\w$])' if kt else r'(?<![\w.$])') + re.escape(name) + r'\b'  # Kotlin calls extensions after a dot
        if not fq.startswith(OWN) or exists(fq) or re.search(used, body0):
            return m.group(0)
        return ''
    text = re.sub(r'^import\s+([\w.]+);?[ \t]*\n', stale, text, flags=re.M)
    code = code_only(text)
    body = '\n'.join(l for l in code.split('\n') if not l.lstrip().startswith(('import ', 'package ')))
    imported = set(re.findall(r'^import\s+([\w.]+)', text, re.M))
    imported_names = {i.rsplit('.', 1)[-1] for i in imported}
    declared = set(re.findall(r'\b(?:class|interface|enum|object|typealias|@interface)\s+(\w+)', code))
    scoped = {name for name, fq, scope in imports if scope and path.endswith(scope)}  # a file's own rule for a name wins
    for name, fq, scope in imports:
        if (scope and not path.endswith(scope)) or (not scope and name in scoped) or name in imported_names or name in declared or (kt and fq.rsplit('.', 1)[0] in KOTLIN_DEFAULT):
            continue
        if re.search(r'(?<![\w.$])' + re.escape(name) + r'\b', body):
            wanted.append(fq)
    add = []
    for fq in dict.fromkeys(wanted):
        if fq not in imported and fq.rsplit('.', 1)[-1] not in declared and fq not in add:
            add.append(fq)
    if add:
        stmt = [('import ' + fq + ('' if kt else ';')) for fq in add]
        m = re.search(r'^package\s+[\w.]+;?[ \t]*\n', text, re.M)
        at = m.end() if m else 0
        text = text[:at] + ('\n' if m else '') + '\n'.join(stmt) + '\n' + text[at:]
    if text != src:
        open(path, 'w', encoding='utf-8').write(text)
        return True
    return False


if __name__ == '__main__':
    imports, subs = load_rules()
    n = sum(mend(p, imports, subs) for p in sys.argv[1:] if p.endswith(('.java', '.kt')))
    print(f'[mend] {n} of {len(sys.argv) - 1} files changed')
