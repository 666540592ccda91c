#!/bin/bash
# Links the app's resources with those of the AARs that android-deps unpacked, with Debian's aapt,
# into target/resources.ap_, and writes the R classes into target/generated-sources/r.
set -euo pipefail
res=(); pkgs=""
for dir in ../android-deps/target/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ --extra-packages "${pkgs#:}"
