"""Mirrors src/main/java into the app's target/src-included, less the files that build/excluded.txt
names (one path a line, relative to src/main/java; a path ending in / names a whole folder), and
drops what the list takes out since the last build."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src', 'main', 'java')
out = sys.argv[1]
with open(os.path.join(root, 'build', 'excluded.txt')) as f:
    excluded = {line.strip() for line in f if line.strip() and not line.startswith('#')}
folders = tuple(e for e in excluded if e.endswith('/'))
wanted = set()
for folder, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if rel not in excluded and not rel.startswith(folders):
            wanted.add(rel)
for folder, _, files in os.walk(out):
    for name in files:
        path = os.path.join(folder, name)
        if os.path.relpath(path, out) not in wanted:
            os.remove(path)
for rel in wanted:
    source, target = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(target) or os.path.getmtime(target) < os.path.getmtime(source):
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(source, target)
