#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies into a Maven <dependencies> block.

Why: Google's POMs often name AARs without <type>aar</type> (Maven then looks
for a .jar that does not exist), AndroidX pins siblings with hard ranges like
[1.7.1] (Maven's nearest-wins then fails), and Maven picks the nearest version
where Gradle picks the highest.  So we resolve the graph here, Gradle-style
(highest version wins, type taken from each artifact's own <packaging>), and
write every node as a direct dependency with a *:* exclusion, between the
markers in pom.xml.  Maven then resolves nothing transitively for these.

Input : android-deps.txt  (one groupId:artifactId:version per line, # comments)
Output: rewrites pom.xml between
        <!-- BEGIN flattened android deps --> and <!-- END flattened android deps -->
POMs are read from the local Maven repository; missing ones are fetched with
one `mvn dependency:resolve` per round (Maven Central, ordinary client).

Only groups matching EXPAND are walked; any other artifact (plain JVM jars such
as kotlin-stdlib or kotlinx-coroutines) is written without exclusions, so Maven
resolves its own jar subtree as usual.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
EXPAND = re.compile(r'^(androidx\.|com\.google\.android\.|com\.android\.(installreferrer|volley)|com\.facebook\.shimmer|com\.airbnb\.android|com\.squareup\.picasso|com\.github\.bumptech|com\.google\.dagger|io\.reactivex\.rxjava2|com\.bluelinelabs)')
SKIP = re.compile(r'^(org\.jetbrains\.kotlin|com\.android\.support)$')   # kotlin-stdlib is declared in pom.xml at ${kotlin.version}; the old support library is not served
REPO = os.environ.get('MAVEN_REPO_LOCAL') or os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    """Rough Maven ComparableVersion: numbers numerically, qualifiers below release."""
    out = []
    for part in re.split(r'[.\-]', v):
        if part.isdigit():
            out.append((2, int(part), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', part)
            q, n = (m.group(1).lower(), int(m.group(2) or 0)) if m else (part, 0)
            rank = {'alpha': -3, 'a': -3, 'beta': -2, 'b': -2, 'rc': -1, 'cr': -1}.get(q, 1)
            out.append((rank, n, q))
    while out and out[-1] == (2, 0, ''):
        out.pop()
    return out


def clean_version(v):
    v = (v or '').strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)  # [1.7.1] or [1.2,2.0) -> lower bound
    return m.group(1).strip() if m else v


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    """Download the POMs of coords (g, a, v) with one Maven run."""
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>pom-fetch</artifactId><version>1</version>'
           f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(pom)
        cmd = ['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve']
        if os.environ.get('MAVEN_REPO_LOCAL'):
            cmd.insert(1, '-Dmaven.repo.local=' + REPO)
        subprocess.run(cmd, check=False, stdout=subprocess.DEVNULL)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    """-> (packaging, [(g, a, v) compile/runtime deps], [(g, a, v) constraints])"""
    root = ET.parse(pom_path(g, a, v)).getroot()
    packaging = text(root, 'packaging') or 'jar'
    props = {'project.version': v, 'pom.version': v, 'version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')

    def entries(parent):
        de = parent.find(NS + 'dependencies') if parent is not None else None
        for d in (de if de is not None else []):
            dv = clean_version(sub(text(d, 'version')))
            if dv:
                yield d, (sub(text(d, 'groupId')), sub(text(d, 'artifactId')), dv)
    deps = [gav for d, gav in entries(root)
            if (text(d, 'scope') or 'compile') in ('compile', 'runtime') and text(d, 'optional') != 'true']
    # Gradle publishes its version constraints (e.g. "all of androidx.lifecycle at 2.9.4") as
    # <dependencyManagement>; Gradle honours them, so we do too (they raise, never add).
    cons = [gav for d, gav in entries(root.find(NS + 'dependencyManagement'))
            if (text(d, 'scope') or 'compile') != 'import']
    return packaging, deps, cons


def main():
    roots = []
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            g, a, v = line.split(':')[:3]
            roots.append((g, a, v))
    selected = {}          # (g, a) -> version   (highest seen wins)
    info = {}              # (g, a, v) -> (packaging, deps, constraints)
    unavailable = set()    # (g, a, v) whose POM the registry does not serve
    for g, a, v in roots:
        selected[(g, a)] = v

    def raise_to(ga, v, why):
        cur = selected.get(ga)
        if (ga[0], ga[1], v) in unavailable or (cur is not None and vkey(v) <= vkey(cur)):
            return False
        selected[ga] = v
        return True

    while True:
        # walk from the roots through the currently selected versions
        seen, todo, missing, constraints = set(), [(g, a) for g, a, _ in roots], [], []
        changed = False
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            if not EXPAND.match(ga[0]):
                continue
            gav = (ga[0], ga[1], selected[ga])
            if gav not in info:
                if not os.path.exists(pom_path(*gav)):
                    missing.append(gav)
                    continue
                info[gav] = read_pom(*gav)
            for dg, da, dv in info[gav][1]:
                changed |= raise_to((dg, da), dv, gav)
                todo.append((dg, da))
            constraints += info[gav][2]
        for cg, ca, cv in constraints:
            if (cg, ca) in seen:
                changed |= raise_to((cg, ca), cv, 'constraint')
        if missing:
            print(f'fetching {len(missing)} POMs ...', file=sys.stderr)
            fetch(missing)
            for m in missing:
                if not os.path.exists(pom_path(*m)):
                    if m in roots:
                        sys.exit('not served: ' + ':'.join(m))
                    print('not served, keeping the lower version: ' + ':'.join(m), file=sys.stderr)
                    unavailable.add(m)
                    # fall back to the highest version asked for that is served
                    selected.pop((m[0], m[1]))
            if any(k not in selected for k in seen if EXPAND.match(k[0])):
                # re-seed versions dropped above from the deps that ask for them
                for gav_i, (_, deps, _) in list(info.items()):
                    for dg, da, dv in deps:
                        if (dg, da, dv) not in unavailable:
                            raise_to((dg, da), dv, gav_i)
            continue
        if not changed:
            break
    lines = []
    for (g, a) in sorted(seen):
        v = selected[(g, a)]
        if SKIP.match(g):
            continue
        if EXPAND.match(g):
            packaging = info[(g, a, v)][0]
            if packaging == 'pom':
                continue
            typ = '<type>aar</type>' if packaging == 'aar' else ''
            excl = ('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                    '</exclusion></exclusions>')
        else:
            typ, excl = '', ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{typ}{excl}</dependency>')
    block = '\n'.join(lines)
    pom_file = os.path.join(ROOT, 'pom.xml')
    pom = open(pom_file).read()
    begin, end = '<!-- BEGIN flattened android deps -->', '<!-- END flattened android deps -->'
    i, j = pom.index(begin) + len(begin), pom.index(end)
    open(pom_file, 'w').write(pom[:i] + '\n' + block + '\n    ' + pom[j:])
    n_aar = sum('<type>aar</type>' in l for l in lines)
    print(f'{len(lines)} dependencies written ({n_aar} AARs)', file=sys.stderr)


if __name__ == '__main__':
    main()
