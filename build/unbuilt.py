#!/usr/bin/env python3
"""Keeps the lines of InjectorStorage.kt and RouteClassStorage.kt that name screens not yet in the build
commented out with the marker '//~ ' (and brings them back once their folders are in build/sources.txt)."""
import os, re
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src/main/java")
built = [l.strip() for l in open(os.path.join(root, "build/sources.txt")) if l.strip() and not l.startswith("#")]
M = "//~ "

def in_build(fq):
    path = fq.replace(".", "/")
    return any(path.startswith(b + "/") or path + ".kt" == b for b in built)

for rel in ["ru/obletro/hookahmixer/presentation/injector/InjectorStorage.kt",
            "ru/obletro/hookahmixer/presentation/navigation/RouteClassStorage.kt"]:
    f = os.path.join(src, rel)
    lines = [l[len(M):] if l.startswith(M) else l for l in open(f).read().split("\n")]
    missing = set()
    for l in lines:
        m = re.match(r"import (ru\.obletro\.[\w.]+)\.(\w+)$", l)
        if m and not in_build(m.group(1) + "." + m.group(2)):
            missing.add(m.group(2))
    out = []
    for l in lines:
        names = set(re.findall(r"\b[A-Z]\w+", l))
        m = re.match(r"import [\w.]+\.(\w+)$", l)
        if (m and m.group(1) in missing) or (not m and "put(" in l and names & missing):
            l = M + l
        out.append(l)
    open(f, "w").write("\n".join(out))
