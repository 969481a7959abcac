#!/usr/bin/env bash
# Compiles the app's resources and those of its aar libraries with Debian's aapt (v1) into
# target/payapp.ap_, for Robolectric, and writes each library's R class to
# target/generated-sources/aapt. The app keeps its checked-in R.java; values/public.xml pins its numbers.
# Run by Maven (pom.xml) after the aar files are copied to target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
out=target/generated-sources/aapt
rm -rf target/aar-unpacked "$out"
mkdir -p target/classes "$out"
res_dirs=()
packages=()
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 knows API 29 at most, and reads these aapt2 forms only when written the older way.
        rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v[4-9][0-9]*
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
        # Layouts may name an id before the view that declares it.
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_dirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
chmod -R u+rw target/classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I "$framework" -J "$out" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/payapp.ap_
rm "$out/com/example/pay/R.java"
