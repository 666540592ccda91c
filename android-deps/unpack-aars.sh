#!/bin/bash
# Unpacks each AAR in target/aar into target/aar/NAME, and its classes into target/classes, so
# that this module's jar holds them all. aapt 1 reads neither aapt 2's <id name=".."/> nor a format
# on android: attributes nor forward @id/ references, so those are rewritten.
set -euo pipefail
cd target
rm -rf classes
for aar in aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/MANIFEST.MF'; fi
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
# expandablerecyclerview 3.0.0-RC1 was built against the support library's RecyclerView.
python3 ../jetify.py classes/com/bignerdranch
