#!/usr/bin/env bash
# Links the app's resources with the served AARs' resources (Debian's aapt2 against Debian's
# framework-res.apk), compiles the R classes into target/classes, unpacks each AAR's classes
# onto the class path and writes the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-classes $T/aar-res $T/aar-flat $T/generated-sources/r

packages=com.zendevo.commain:com.zendevo.ticai:com.yd.saas.adhub
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  stamp=$T/aar-res/$n.done
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    rm -rf "$T/aar-res/$n" && mkdir -p "$T/aar-res/$n"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$T/aar-res/$n" 2>/dev/null || true
    for j in "$T/aar-res/$n"/classes.jar "$T/aar-res/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d $T/aar-classes
    done
    rm -f "$T/aar-flat/$n.zip"
    if [ -d "$T/aar-res/$n/res" ]; then
      # API 31 values name @android:color/system_* that the API 29 framework lacks; on the JVM the
      # default values serve. android:lStar (API 31) becomes a local attribute of the same field
      # name, so core's R keeps ColorStateListItem_android_lStar and falls back to app:lStar.
      find "$T/aar-res/$n/res" -maxdepth 1 -type d -name '*-v31' -exec rm -rf {} +
      find "$T/aar-res/$n/res" -path '*/values*/*.xml' -exec perl -0pi -e \
        's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g' {} +
      aapt2 compile --dir "$T/aar-res/$n/res" -o "$T/aar-flat/$n.zip"
    fi
    touch "$stamp"
  fi
  if [ -f "$T/aar-flat/$n.zip" ]; then
    p=$(grep -o 'package="[^"]*"' "$T/aar-res/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$p"
  fi
done

# AARs that only the tests use (androidx.test from Robolectric): their classes only; the test
# classes too start afresh each build
rm -rf $T/test-classes $T/surefire-reports && mkdir -p $T/test-classes
for aar in $T/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes
done
rm -f $T/test-aar.jar

# Every build starts from the AARs' classes alone, so no class of a file that left the build stays
rm -rf $T/classes && mkdir -p $T/classes/com/android/tools && cp -a $T/aar-classes/. $T/classes/

rm -f $T/app-res.zip
aapt2 compile --dir src/main/res -o $T/app-res.zip
links=()
for f in $T/aar-flat/*.zip; do links+=(-R "$f"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -o $T/resources.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  "${links[@]}" -R $T/app-res.zip --auto-add-overlay -A src/main/assets \
  --java $T/generated-sources/r --extra-packages "$packages"
# com.zendevo.architecture.R is a source file; its ids are pinned by res/values/public.xml.
rm -rf $T/generated-sources/r/com/zendevo/architecture
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-sources.txt

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.zendevo.html5
PROPS
