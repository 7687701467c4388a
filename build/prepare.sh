#!/bin/bash
# Android build steps Maven has no plugin for here: puts each unpacked AAR's classes on the class
# path, makes R and the resource package with Debian's aapt, compiles the native-lib stand-in and
# tells Robolectric where the resources and the manifest are.
set -euo pipefail
target=$1
aars=$target/aars
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" "$target/native" \
  "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name/
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  out=$target/classes
  if [ "$name" = monitor ]; then out=$target/test-aar-classes; fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
  done
  if [ "$name" = monitor ]; then continue; fi
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects <id name="x"/> in values files.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -A "$aars/pdfbox-android/assets" -F "$target/app.ap_" --extra-packages "$extra"

java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libnative-lib.so" stubs/native-lib.c

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brivodor.pdfviewer.pdfutilities
PROPS
