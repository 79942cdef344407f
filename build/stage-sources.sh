#!/bin/sh
# Copies src/main/java to target/staged-src, leaving out the files listed in build/pending-sources.txt.
set -e
rm -rf target/staged-src
mkdir -p target/staged-src
cp -R src/main/java/. target/staged-src/
if [ -f build/pending-sources.txt ]; then
  grep -v '^[[:space:]]*$' build/pending-sources.txt | while read -r path; do rm -f "target/staged-src/$path"; done
fi
