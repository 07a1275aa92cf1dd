#!/bin/bash
# Runs from app/ in generate-sources (exec-maven-plugin); adapted from shared/build-recipe.
# Input : target/aar-files/*.aar (copied by maven-dependency-plugin: every AAR this module sees)
# Output: target/aar/<name>/{res,AndroidManifest.xml,R.txt,classes.jar}  unpacked AARs
#         target/generated-sources/r/**/R.java    R for the app and for every AAR package
#         target/aapt/resources.ap_, AndroidManifest.xml, assets/   (read by Robolectric)
set -euo pipefail
shopt -s nullglob
FW=/usr/share/android-framework-res/framework-res.apk    # API 29 (Debian's android-framework-res)
FW_API=29
T=target; OUT=$T/aapt; GEN=$T/generated-sources/r
for c in aapt unzip perl; do command -v $c >/dev/null || { echo "missing $c: apt-get install aapt android-framework-res unzip perl" >&2; exit 1; }; done
[ -f $FW ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
rm -rf $T/aar $OUT $GEN; mkdir -p $T/aar $OUT/compat-res/values $OUT/assets $GEN

S=(); R=(); PKGS=()
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" 'res/*' AndroidManifest.xml R.txt classes.jar -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] || continue
  # aapt v1 links against API 29 framework-res: drop qualifier dirs for newer APIs (-v30 and up)
  for q in "$d"/res/*-v[0-9]*; do
    v=${q##*-v}; if [ "$v" -gt $FW_API ]; then rm -rf "$q"; fi
  done
  S+=(-S "$d/res"); R+=("$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
done

# public attrs that framework-res.apk knows; fix aapt2-only syntax (see fix-res.pl)
aapt dump resources $FW | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' > $OUT/framework-attrs.txt
perl fix-res.pl $OUT/framework-attrs.txt $OUT/compat-res/values/compat_attrs.xml "${R[@]}"

# -S order = priority: app first, then the AARs. R.java for the app package only ...
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $OUT/compat-res "${S[@]}" \
  $( [ -d ../src/main/assets ] && echo -A ../src/main/assets ) -I $FW -J $GEN --output-text-symbols $OUT -F $OUT/resources.ap_
# ... and for each AAR package an R.java holding the symbols of its R.txt with the app's final ids
# the app's other module packages (com.jallenia.ad, .tools, com.norvabex.sspsdk) share the app's resources
for p in com.jallenia.ad com.jallenia.tools com.norvabex.sspsdk; do PKGS+=("$p=$OUT/R.txt"); done
perl r-java.pl $OUT/R.txt $GEN "${PKGS[@]}"
cp ../src/main/AndroidManifest.xml $OUT/AndroidManifest.xml
[ -d ../src/main/assets ] && cp -r ../src/main/assets/. $OUT/assets/
echo "aapt: $((${#S[@]}/2)) AAR res dirs, $(find $GEN -name R.java | wc -l) R.java files"
