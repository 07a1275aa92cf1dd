#!/bin/bash
# Runs from app/ in generate-sources: target/src mirrors ../src/main/java (as symlinks) less the
# files named in leave-out.txt, which do not compile yet.
set -euo pipefail
T=target/src
rm -rf $T; mkdir -p target
cp -as "$(cd ../src/main/java && pwd)" $T
n=0
while read -r f; do
  case "$f" in ''|'#'*) continue;; esac
  rm "$T/$f"; n=$((n+1))
done < leave-out.txt
echo "sources: $(find $T -type l | wc -l) files, $n left out"
