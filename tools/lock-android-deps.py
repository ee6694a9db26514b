#!/usr/bin/env python3
"""Flatten the AndroidX / Google dependency graph into an explicit Maven list.

Why: the POMs that Google publishes for AndroidX / Material / Compose are written
for Gradle. Read by Maven they break in two ways:
  * AAR dependencies are named without <type>aar</type>, so Maven looks for
    .jar files that do not exist (androidx.core:core:jar:1.9.0 ...);
  * Gradle "strict" constraints appear as hard ranges ([2.4.1,2.4.1]) that
    conflict with each other, and Maven refuses to pick one.
This tool resolves the graph the way Gradle would (highest version wins,
KMP root artifacts replaced by their -android variant, dependency constraints
honoured) and writes every AndroidX/Google artifact as a direct dependency
with its real type and an exclusion of all transitive dependencies. Other
artifacts (Kotlin, coroutines, Guava, JUnit ...) are written as ordinary
direct dependencies and Maven resolves their own (sane) graphs.

Input : android-deps.txt  lines "scope group:artifact:version" (scope compile|test)
Output: the block between <!-- BEGIN LOCKED ANDROID DEPS --> and
        <!-- END LOCKED ANDROID DEPS --> in pom.xml is replaced.
Run it only when android-deps.txt changes; the result is committed.
POMs are read from ~/.m2/repository or fetched from Maven Central.
"""
import os, re, sys, urllib.request, urllib.error, xml.etree.ElementTree as ET

REPO = os.environ.get('MAVEN_REPO_URL', 'https://repo.maven.apache.org/maven2')
LOCAL = os.path.expanduser('~/.m2/repository')
HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
GOOGLE = re.compile(r'^(androidx\..*|com\.google\.android\..*|com\.google\.android|com\.google\.firebase|com\.google\.maps\.android|com\.google\.accompanist|com\.google\.dagger|com\.airbnb\.android|io\.coil-kt|com\.github\.bumptech\.glide|com\.afollestad(\..*)?|com\.github\.chuckerteam\.chucker|com\.journeyapps|com\.vipulasri|com\.android\.installreferrer)$')
NS = '{http://maven.apache.org/POM/4.0.0}'
_cache = {}


def vkey(v):
    out = []
    for part in re.split(r'[.\-]', v):
        if part.isdigit():
            out.append((1, int(part), ''))
        else:   # alpha/beta/rc sort below release
            out.append((0, 0, part))
    return out


def fetch_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(LOCAL, rel)
    if os.path.exists(local):
        data = open(local, 'rb').read()
    else:
        try:
            with urllib.request.urlopen(f'{REPO}/{rel}', timeout=60) as r:
                data = r.read()
        except urllib.error.HTTPError as e:
            if e.code != 404:
                raise
            _cache[key] = None    # not published (or not mirrored): a later pass may not need it
            return None
        os.makedirs(os.path.dirname(local), exist_ok=True)
        open(local, 'wb').write(data)
    root = ET.fromstring(data)
    t = lambda e, n, d=None: (e.findtext(NS + n) or d)
    pom = {'packaging': t(root, 'packaging', 'jar'), 'deps': [], 'constraints': []}
    props = {'project.version': v, 'pom.version': v, 'version': v}

    def subst(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        scope = t(d, 'scope', 'compile')
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        ver = subst(t(d, 'version', '')).strip('[]()').split(',')[0]
        pom['deps'].append((t(d, 'groupId'), t(d, 'artifactId'), ver, t(d, 'type')))
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        if t(d, 'scope') == 'import':
            continue
        ver = subst(t(d, 'version', '')).strip('[]()').split(',')[0]
        pom['constraints'].append((t(d, 'groupId'), t(d, 'artifactId'), ver))
    _cache[key] = pom
    return pom


def android_variant(g, a, v, pom):
    """A KMP root POM depends on its own -android variant: use that instead."""
    for dg, da, dv, _ in pom['deps']:
        if dg == g and da == a + '-android':
            return da
    return None


def versions_of(g, a):
    url = f"{REPO}/{g.replace('.', '/')}/{a}/maven-metadata.xml"
    with urllib.request.urlopen(url, timeout=60) as r:
        return re.findall(r'<version>([^<]+)</version>', r.read().decode())


def resolve(roots):
    """roots: list of (g, a, v). Returns {(g,a): (v, type)} like Gradle would."""
    chosen, bumps = {}, {}
    while True:
        requested, constraints, types, seen = {}, {}, {}, set()
        stack = [(g, a, v) for g, a, v in roots]
        for g, a, v in roots:
            requested.setdefault((g, a), set()).add(v)
        while stack:
            g, a, v = stack.pop()
            v = chosen.get((g, a), v)
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            if not GOOGLE.match(g):
                continue          # Maven handles non-Google graphs itself
            pom = fetch_pom(g, a, v)
            if pom is None:
                continue
            types[(g, a)] = 'aar' if pom['packaging'] == 'aar' else 'jar'
            for cg, ca, cv in pom['constraints']:
                if cv:   # a constraint on a KMP root also holds for its -android variant
                    constraints.setdefault((cg, ca), set()).add(cv)
                    constraints.setdefault((cg, ca + '-android'), set()).add(cv)
            for dg, da, dv, dt in pom['deps']:
                if not dv:
                    continue
                requested.setdefault((dg, da), set()).add(dv)
                stack.append((dg, da, dv))
        new = {}
        for ga, vs in requested.items():
            v = max(vs, key=vkey)
            if ga in constraints:
                v = max([v] + list(constraints[ga]), key=vkey)
            if ga in bumps:
                v = max(v, bumps[ga], key=vkey)
            new[ga] = v
        missing = [(ga, v) for ga, v in new.items() if GOOGLE.match(ga[0]) and fetch_pom(ga[0], ga[1], v) is None]
        for (g, a), v in missing:
            later = sorted((x for x in versions_of(g, a) if vkey(x) > vkey(v)
                            and not re.search(r'alpha|beta|rc', x)), key=vkey)
            if not later:
                sys.exit(f'error: {g}:{a}:{v} is not in {REPO} and no later release is')
            print(f'note: {g}:{a}:{v} is not in {REPO}; using {later[0]}', file=sys.stderr)
            bumps[(g, a)] = later[0]
        if missing:
            chosen = new
            continue
        if new == chosen:
            break
        chosen = new
    result = {}
    for (g, a), v in chosen.items():
        if GOOGLE.match(g):
            pom = fetch_pom(g, a, v)
            if pom is None:
                sys.exit(f'error: {g}:{a}:{v} has no POM in {REPO}')
            if android_variant(g, a, v, pom):
                continue      # KMP root: only the -android variant is kept
            result[(g, a)] = (v, 'aar' if pom['packaging'] == 'aar' else 'jar')
        else:
            result[(g, a)] = (v, None)
    return result


def main():
    main_roots, test_roots = [], []
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        scope, coord = line.split()
        g, a, v = coord.split(':')
        (test_roots if scope == 'test' else main_roots).append((g, a, v))
    main = resolve(main_roots)
    both = resolve(main_roots + test_roots)
    pom_path = os.path.join(ROOT, 'pom.xml')
    pom = open(pom_path).read()
    begin, end = '<!-- BEGIN LOCKED ANDROID DEPS -->', '<!-- END LOCKED ANDROID DEPS -->'
    i, j = pom.index(begin) + len(begin), pom.index(end)
    # artifacts the pom declares itself (kotlin-stdlib, junit ...) are left to it
    own = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', pom[:i] + pom[j:]))
    own |= {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'),
            ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8')}
    lines = []
    for (g, a), (v, typ) in sorted(both.items()):
        if (g, a) in own and not GOOGLE.match(g):
            continue
        scope = '' if (g, a) in main else '<scope>test</scope>'
        if (g, a) in main and main[(g, a)][0] != v:
            print(f'note: {g}:{a} is {main[(g, a)][0]} for main, {v} with tests; using {v}', file=sys.stderr)
        typ_xml = f'<type>{typ}</type>' if typ == 'aar' else ''
        excl = ('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                if typ is not None else '')
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{typ_xml}{scope}{excl}</dependency>')
    pom = pom[:i] + '\n' + '\n'.join(lines) + '\n    ' + pom[j:]
    open(pom_path, 'w').write(pom)
    n_aar = sum(1 for v in both.values() if v[1] == 'aar')
    print(f'{len(both)} artifacts written ({n_aar} AARs)')


if __name__ == '__main__':
    main()
