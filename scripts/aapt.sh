#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/(test-)aar-files, fits their res/ to Debian's aapt 1,
# and runs aapt over the app's and the libraries' resources: R classes for the app, its China-flavour
# package and every library package (target/generated-sources/r), and target/resources.ap_ for Robolectric.
# Usage: aapt.sh <project dir> <target dir> <android package>
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk

unpack() {   # $1 = folder of .aar files, $2 = folder to unpack them into
  rm -rf "$2"; mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"; mkdir -p "$d"
    (cd "$d" && unzip -qo "$aar")
  done
}

stamp_now=$( { ls -l "$target/aar-files" "$target/test-aar-files" 2>/dev/null
               find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" -type f -printf '%p %s %T@\n' 2>/dev/null
               md5sum "$0"; } | md5sum | cut -d' ' -f1)
if [ -f "$target/aapt.stamp" ] && [ "$(cat "$target/aapt.stamp")" = "$stamp_now" ] && [ -f "$target/resources.ap_" ]; then
  exit 0
fi

unpack "$target/aar-files" "$target/aars"
unpack "$target/test-aar-files" "$target/test-aars"

res_args=(-S "$base/src/main/res")
pkgs="$pkg.china"
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] || continue
  # aapt 1 reads the aapt2 forms of these three constructs differently: rewrite them once here.
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:([^"]+)"\s*/>#<attr name="android:\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g'
  find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done

cp "$base/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
for d in "$target"/aars/*/assets; do if [ -d "$d" ]; then asset_args+=(-A "$d"); fi; done   # the libraries' assets too
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$pkgs" \
  -F "$target/resources.ap_"
echo "$stamp_now" > "$target/aapt.stamp"
