#!/usr/bin/env python3
"""Writes the folders listed in build/sources.txt into pom.xml: Kotlin sourceDirs and javac includes."""
import os, re
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
dirs = [l.strip() for l in open(os.path.join(root, "build/sources.txt")) if l.strip() and not l.startswith("#")]
pom = open(os.path.join(root, "pom.xml")).read()
kt = "".join(f"                <sourceDir>${{basedir}}/src/main/java/{d}</sourceDir>\n" for d in dirs)
jv = "".join(f"                <include>{d if d.endswith('.java') else d + '/**/*.java'}</include>\n" for d in dirs if not d.endswith(".kt"))
pom = re.sub(r"(<!-- SOURCES -->\n)(.*?)([ \t]*</sourceDirs>)", lambda m: m.group(1) + kt + m.group(3), pom, flags=re.S)
pom = re.sub(r"(<!-- JAVA -->\n)(.*?)([ \t]*</includes>)", lambda m: m.group(1) + jv + m.group(3), pom, flags=re.S)
open(os.path.join(root, "pom.xml"), "w").write(pom)
