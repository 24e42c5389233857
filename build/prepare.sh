#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs Maven copied into target/aars, makes R with
# aapt over the app's, the stubs' and the AARs' resources, writes one R per library package, writes the
# Views.kt that `kotlinx.android.synthetic` imports need, stages the sources (the app's less the files
# listed in build/excluded.txt, the stubs' and the generated ones) and Robolectric's test config.
set -euo pipefail; shopt -s nullglob
cd "$(dirname "$0")/.."
ROOT=$PWD; T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # scope: main or test; classes go to target/aar-classes or target/aar-test-classes
  local scope=$1 classes=$2
  [ -f "$classes/.stamp" ] && [ "$(ls "$T/aars/$scope")" = "$(cat "$classes/.stamp")" ] && return 0
  rm -rf "$classes"; mkdir -p "$classes"
  for aar in "$T"/aars/$scope/*.aar; do
    local name; name=$(basename "$aar" .aar)
    [ "$scope" = test ] && [ -e "$T/aars/main/$name.aar" ] && continue
    local dir=$T/aar/$name; rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    # aapt v1 refuses a format on a redeclared android: attribute (constraintlayout)
    find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e 's/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' {} + 2>/dev/null || true
  done
  ls "$T/aars/$scope" > "$classes/.stamp"
}
unpack main "$T/aar-classes"
unpack test "$T/aar-test-classes"

# R: the app's resources win over the stubs', which win over the AARs'.
GEN=$T/generated-sources; rm -rf "$GEN"; mkdir -p "$GEN/r" "$GEN/synthetic" "$T/r"
RES=(-S src/main/res)
for d in stubs/*/res; do [ -d "$d" ] && RES+=(-S "$d"); done
for d in "$T"/aar/*/res; do [ -d "$d" ] && RES+=(-S "$d"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN/r" --output-text-symbols "$T/r" -F "$T/resources.ap_"

# One R per library package, from its R.txt, with the values aapt gave the app.
LIBS=()
for dir in "$T"/aar/* stubs/*; do
  [ -f "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = com.jalsalor.gzh ] || LIBS+=("$pkg=$dir/R.txt")
done
java build/BuildTool.java librs "$T/r/R.txt" "$GEN/r" "${LIBS[@]}"
# kotlinx.android.synthetic: the layouts that the app's Kotlin imports
LAYOUTS=$(grep -rhoE 'import kotlinx\.android\.synthetic\.main\.[a-z0-9_]+' src/main/java | sed 's/.*\.//' | sort -u)
java build/BuildTool.java synthetic src/main/res "$GEN/synthetic" $LAYOUTS

# Staged sources
S=$T/staged/java; rm -rf "$T/staged"; mkdir -p "$S"
cp -r src/main/java/. "$S"
for d in stubs/*/src; do if [ "$d" != stubs/server/src ]; then cp -r "$d"/. "$S"; fi; done
cp -r "$GEN"/r/. "$GEN"/synthetic/. "$S"
{ grep -vE "^\s*(#|$)" build/excluded.txt || true; } | awk '{print $1}' | while read -r f; do rm -f "$S/${f#src/main/java/}"; done

# Robolectric reads the manifest and the resource APK from this file on the test class path.
mkdir -p "$T/robolectric-config/com/android/tools"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.jalsalor.gzh
CFG
