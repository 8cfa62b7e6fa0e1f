#!/usr/bin/env python3
"""Gradle-like ("highest version wins") resolution of AndroidX/Material AAR graphs
from Maven POMs, because Maven's own resolution fails on them (nearest-wins, exact
[x] ranges that conflict, and POM deps without <type>aar</type> that point at
AAR-only artifacts). Prints a flat <dependencies> fragment: every androidx.* /
com.google.android.material artifact pinned with its real type and a *:*
exclusion; other groups (kotlin, kotlinx, jspecify, guava...) listed as plain jar
deps at the highest version asked for (Maven resolves their own transitives).

usage: resolve_aars.py g:a:v [g:a:v ...] [--pin g:a:v ...] > fragment.xml
Missing POMs are fetched with 'mvn dependency:get -Dtransitive=false'."""
import os, sys, subprocess, re, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
NODE_GROUPS = ('androidx.', 'com.google.android.material')

def is_node(g): return not g.startswith(('org.jetbrains.kotlin', 'org.jetbrains.kotlinx'))

def vkey(v):
    m = re.match(r'([0-9.]*)(?:-(alpha|beta|rc)(\d*))?', v)
    nums = tuple(int(x) for x in m.group(1).strip('.').split('.') if x) + (0,) * 5
    q = (3, 0) if not m.group(2) else ({'alpha': 0, 'beta': 1, 'rc': 2}[m.group(2)], int(m.group(3) or 0))
    return nums[:5] + q

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    def one(c):
        g, a, v = c
        for _ in range(3):
            if os.path.exists(pom_path(g, a, v)): break
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                            f'-Dartifact={g}:{a}:{v}:pom'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, cwd='/')
    with ThreadPoolExecutor(6) as ex: list(ex.map(one, coords))

_cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p): fetch([k])
    r = ET.parse(p).getroot()
    packaging = r.findtext(NS + 'packaging') or 'jar'
    props = {'project.version': v, 'project.parent.version': v}
    for e in r.findall(NS + 'properties/*'): props[e.tag.replace(NS, '')] = (e.text or '').strip()
    def sub(x): return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), x) if x else x
    dm = {}
    for d in r.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        if (d.findtext(NS+'scope') or '') == 'import': continue
        dv = sub(d.findtext(NS+'version'))
        if dv: dm[(d.findtext(NS+'groupId'), d.findtext(NS+'artifactId'))] = dv.strip('[]()').split(',')[0].strip()
    deps = []
    for d in r.findall(f'{NS}dependencies/{NS}dependency'):
        scope = d.findtext(NS+'scope') or 'compile'
        if scope not in ('compile', 'runtime') or (d.findtext(NS+'optional') or '') == 'true': continue
        dg, da = d.findtext(NS+'groupId'), d.findtext(NS+'artifactId')
        dv = sub(d.findtext(NS+'version')) or dm.get((dg, da))
        if dv is None or '${' in dv: continue
        dv = dv.strip('[]()').split(',')[0].strip()
        deps.append((dg, da, dv))
    _cache[k] = (packaging, deps, dm)
    return _cache[k]

def main(argv):
    roots, pins, rootv, mode = [], {}, {}, 'r'
    for x in argv:
        if x == '--pin': mode = 'p'; continue
        g, a, v = x.split(':')[:3]
        if mode == 'r': roots.append((g, a)); rootv[(g, a)] = v
        else: pins[(g, a)] = v
    sel = dict(rootv); sel.update({k: v for k, v in pins.items() if is_node(k[0])})
    while True:
        seen, leaves, stack, changed, constraints = set(), {}, list(roots), False, {}
        fetch([(g, a, sel[(g, a)]) for g, a in roots])
        while stack:
            ga = stack.pop()
            if ga in seen: continue
            seen.add(ga)
            packaging, deps, dm = read_pom(ga[0], ga[1], sel[ga])
            for cga, cv in dm.items(): constraints[cga] = max(constraints.get(cga, cv), cv, key=vkey)
            fetch([d for d in deps if is_node(d[0])])
            for dg, da, dv in deps:
                dga = (dg, da)
                if not is_node(dg):
                    if dga not in leaves or vkey(dv) > vkey(leaves[dga]): leaves[dga] = dv
                    continue
                want = pins.get(dga) or (dv if dga not in sel or vkey(dv) > vkey(sel[dga]) else sel[dga])
                if sel.get(dga) != want: sel[dga] = want; changed = True
                stack.append(dga)
        # Gradle-style constraints (AndroidX POMs export them as dependencyManagement):
        # they only raise versions of modules that are in the graph anyway
        for cga, cv in constraints.items():
            if cga in seen and is_node(cga[0]) and not pins.get(cga) and vkey(cv) > vkey(sel[cga]):
                sel[cga] = cv; changed = True
        if not changed: break
    for ga, v in pins.items():
        if not is_node(ga[0]): leaves[ga] = v
    print('    <!-- generated by resolve_aars.py: AndroidX/Material closure, highest version wins -->')
    for ga in sorted(seen):
        packaging = read_pom(ga[0], ga[1], sel[ga])[0]
        ty = '<type>aar</type>' if packaging == 'aar' else ''
        print(f'    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId><version>{sel[ga]}</version>{ty}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('    <!-- other jars those libraries ask for (highest version asked) -->')
    for ga in sorted(leaves):
        print(f'    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId><version>{leaves[ga]}</version></dependency>')

if __name__ == '__main__': main(sys.argv[1:])
