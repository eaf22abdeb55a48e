#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied, puts their classes on the class paths, and compiles
# src/main/res with each AAR's res through Debian's aapt into one R (app, core, umeng and the
# AAR packages) plus the resource package that Robolectric reads.
set -euo pipefail
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/tmp"

res_args=()
packages="net.duohuo.core:com.umeng"
unpack() { # $1 = main|test, $2 = classes dir
  [ -d "$T/aar/$1" ] || return 0
  while IFS= read -r aar; do
    rel="${aar#$T/aar/$1/}"; dir="$T/aar-x/$1/${rel%.aar}"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" || [ $? = 11 ]; fi
      done
      touch "$dir/.done"
    fi
    if [ "$1" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      packages="$packages:$pkg"
    fi
  done < <(find "$T/aar/$1" -name '*.aar' | sort)
}
unpack main "$T/classes"
unpack test "$T/test-classes"

aapt package -f -m --auto-add-overlay \
  -J "$T/generated-sources/r" \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$packages" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=net.duohuo.magapp
PROPS
