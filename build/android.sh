#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs, rewrites SmartRefreshLayout from the
# old support library to AndroidX, puts the library classes on the class path (target/classes),
# links the resources with Debian's aapt (R for the app and every AAR package, and the resources
# APK Robolectric reads) and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] || { echo "android.sh: $fw missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v aapt >/dev/null || { echo "android.sh: aapt missing (apt-get install aapt)" >&2; exit 1; }

stamp=$t/aar-x/.stamp
sig=$(cd "$t/aar" && ls -l *.aar | md5sum)
if [ "$(cat "$stamp" 2>/dev/null)" != "$sig" ]; then
  rm -rf "$t/aar-x"; mkdir -p "$t/aar-x" "$t/classes"
  for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d=$t/aar-x/$name; mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ "$name" = refresh-layout-kernel ]; then
      java -cp "$t/tools/*" "$base/build/Remap.java" "$d/classes.jar" "$d/classes-x.jar"
      mv "$d/classes-x.jar" "$d/classes.jar"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$t/classes" && jar xf "$j" && rm -rf META-INF); fi
    done
    # aapt 1 does not know <id name="x"/> in values files.
    if [ -d "$d/res" ]; then
      { grep -rl '<id name=' "$d/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
  done
  echo "$sig" > "$stamp"
fi

args=(); pkgs=()
for d in "$t"/aar-x/*/; do
  if [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ]; then continue; fi
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/generated-sources/r"
res=(); [ -d src/main/res ] && res=(-S src/main/res)
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" "${args[@]}" -I "$fw" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_" \
  2> >(grep -v 'libpng warning' >&2)

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.elrinex.ygjy
PROPS
