#!/usr/bin/env bash
# The resource step of the app (run by app/pom.xml in generate-sources): Debian's aapt links
# src/main/res and src/main/assets with the res/ and assets of every library AAR (unpacked by build/libs) against the framework's
# resources, writes R.java for the app's package and for every other R package that the code or the
# libraries read, and packages the resources apk that Robolectric's binary mode reads, named in
# com/android/tools/test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
aars=$root/build/libs/target/aars
framework=/usr/share/android-framework-res/framework-res.apk
packages=(com.mellatro.ui com.mellatro.legacy com.mellatro.model com.appboy com.facebook butterknife)
libres=()
for lib in "$aars"/*/; do
  [ -d "$lib/res" ] && libres+=(-S "$lib/res")
  [ -f "$lib/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/robolectric-config/com/android/tools" "$out/aapt"
# Debian's aapt refuses an action name with '-' (the broadcasts TwitterLogic sends); Robolectric
# reads the manifest itself, so aapt links a copy without those actions.
sed '/<action android:name="[^"]*-[^"]*"/d' "$root/src/main/AndroidManifest.xml" > "$out/aapt/AndroidManifest.xml"
# The app's own assets (src/main/assets) join the libraries' in one folder, for aapt and Robolectric.
rm -rf "$out/assets" && mkdir -p "$out/assets"
cp -r "$root/build/libs/target/assets/." "$root/src/main/assets/." "$out/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/aapt/AndroidManifest.xml" -S "$root/src/main/res" "${libres[@]}" \
  -A "$out/assets" -I "$framework" -J "$out/generated-sources/r" --extra-packages "$extra" \
  -F "$out/resources.ap_"
cat > "$out/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.mellatro
PROPS
