#!/usr/bin/env python3
"""Rewrites the pending sections of build/excluded-sources.txt and build/excluded-tests.txt.

    python3 build/prune.py [--keep] [maven args, e.g. -o -Dapp.res=DIR]

Starts from the "out" lines only (with --keep: from the current pending lists too), runs
`mvn -B test-compile` and moves every source under target/main-src (src/main/java) or target/test-src
(src/test/java) that kotlinc or javac rejects to the pending section of its list, until the compile
is green. Errors elsewhere (stubs/src, generated R) stop it: they must be fixed where they are.
Each file's first error (round: message) goes to target/prune-reasons.txt; the last log to target/prune.log.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LISTS = {  # copy folder -> list of exclusions
    os.path.join(ROOT, 'target', 'main-src') + os.sep: os.path.join(ROOT, 'build', 'excluded-sources.txt'),
    os.path.join(ROOT, 'target', 'test-src') + os.sep: os.path.join(ROOT, 'build', 'excluded-tests.txt'),
}
MARK = '# --- pending'
LOG = os.path.join(ROOT, 'target', 'prune.log')
REASONS = os.path.join(ROOT, 'target', 'prune-reasons.txt')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))[:\[ ]+(.*)$', re.M)


def read(path):
    with open(path) as f:
        lines = f.read().splitlines()
    i = next(n for n, l in enumerate(lines) if l.startswith(MARK))
    return lines[:i + 1], [l for l in lines[i + 1:] if l.strip() and not l.startswith('#')]


def write(path, head, pending):
    with open(path, 'w') as f:
        f.write('\n'.join(head + sorted(set(pending))) + '\n')


def main():
    args = sys.argv[1:]
    keep = '--keep' in args
    args = [a for a in args if a != '--keep']
    build = next((a.split('=', 1)[1] for a in args if a.startswith('-Dbuild.dir=')), None)
    if build:  # another build folder: same lists, other copy folders
        for folder in list(LISTS):
            LISTS[os.path.join(os.path.abspath(build), os.path.basename(folder.rstrip(os.sep))) + os.sep] = LISTS.pop(folder)
        global LOG, REASONS
        LOG = os.path.join(os.path.abspath(build), 'prune.log')
        REASONS = os.path.join(os.path.abspath(build), 'prune-reasons.txt')
    state = {}
    for folder, path in LISTS.items():
        head, pending = read(path)
        state[folder] = (path, head, pending if keep else [])
    reasons = {}
    for rnd in range(1, 80):
        for path, head, pending in state.values():
            write(path, head, pending)
        r = subprocess.run(['mvn', '-B', 'test-compile'] + args, cwd=ROOT, capture_output=True, text=True)
        os.makedirs(os.path.dirname(LOG), exist_ok=True)
        with open(LOG, 'w') as f:
            f.write(r.stdout + r.stderr)
        if r.returncode == 0:
            with open(REASONS, 'w') as f:
                f.writelines('%s: %s\n' % kv for kv in sorted(reasons.items()))
            print('round %d: green; pending: %s' % (rnd, ', '.join(
                '%d in %s' % (len(set(p)), os.path.relpath(path, ROOT)) for path, _, p in state.values())))
            return 0
        rejected, outside = 0, set()
        for m in ERR.finditer(r.stdout):
            f, message = m.group(1), m.group(2)
            after = r.stdout[m.end():m.end() + 300].splitlines()[1:3]
            symbol = next((l.split('symbol:', 1)[1].strip() for l in after if 'symbol:' in l), None)
            if symbol:
                message += ' ' + ' '.join(symbol.split())
            folder = next((d for d in state if f.startswith(d)), None)
            if folder is None:
                outside.add(f)
                continue
            rel = f[len(folder):]
            if rel not in state[folder][2]:
                state[folder][2].append(rel)
                reasons[rel] = 'round %d: %s' % (rnd, message.strip())
                rejected += 1
        if outside:
            print('round %d: errors outside src/main/java and src/test/java (fix there first):\n  ' % rnd
                  + '\n  '.join(sorted(outside)))
            return 1
        if not rejected:
            print('round %d: build failed without new source errors; see target/prune.log' % rnd)
            return 1
        print('round %d: %d files rejected' % (rnd, rejected))
    return 1


if __name__ == '__main__':
    sys.exit(main())
