#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the classes of the AAR libraries that Maven lists
# (it puts no AAR on a class path) and runs aapt over the app's and the libraries' resources,
# which makes R and the resource table target/app.ap_ that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# unpack LIST OUT: each AAR's classes.jar and libs/*.jar go into OUT; prints the AAR folders
unpack() {
    tr ":" "\n" < "$1" | while read -r aar || [ -n "$aar" ]; do
        [ -n "$aar" ] || continue
        dir=$aars/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]; fi
        done
        echo "$dir"
    done
}

main=$(unpack "$target/aars-main.txt" "$target/classes")
tr ':' '\n' < "$target/aars-main.txt" | sort > "$target/aars-main.sorted"
tr ':' '\n' < "$target/aars-test.txt" | sort | comm -23 - "$target/aars-main.sorted" | paste -sd: > "$target/aars-test-only.txt"
unpack "$target/aars-test-only.txt" "$target/test-classes" >/dev/null

# aapt v1 reads neither these aapt2-only forms nor framework attributes newer than its own
args=()
packages=()
for dir in $main; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    if [ ! -f "$dir/.res-fixed" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*/*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        touch "$dir/.res-fixed"
    fi
    args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${args[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/app.ap_"
