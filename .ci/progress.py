#!/usr/bin/env python3
"""Reads `mvn -Pall compile` output on stdin; prints the errors left, the files they lie in,
and the missing names that cause most of them."""
import collections, re, sys

seen, files, names = set(), set(), collections.Counter()
last = None
for line in sys.stdin:
    m = re.match(r"\[ERROR\] (/\S+\.java):\[\d+,\d+\] (.*)", line)
    if m:
        if line in seen:  # Maven prints each error twice
            last = None
            continue
        seen.add(line)
        files.add(m.group(1))
        last = m.group(2)
        p = re.match(r"package (\S+) does not exist", last)
        if p:
            names[p.group(1)] += 1
        continue
    s = re.match(r"\s*(?:\[ERROR\]\s*)?symbol:\s+(?:class|variable|method|static)\s+(\S+)", line)
    if s and last and last.startswith("cannot find symbol"):
        names[s.group(1)] += 1
print(f"errors left: {len(seen)} in {len(files)} files")
for name, n in names.most_common(40):
    print(f"{n:7d}  {name}")
