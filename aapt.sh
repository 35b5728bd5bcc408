#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (its classes onto the class path), then compiles the app's res/ with every
# AAR's res/ through Debian's aapt: writes R.java for the app and for each library package, the resource package,
# and the file through which Robolectric finds them.
# Usage: bash aapt.sh <target dir> <framework-res.apk>
set -e
target=$(realpath "$1")
for file in "$target"/aar-files/*.aar; do
    aar="$target/aar/$(basename "$file" .aar)"
    if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then
        rm -rf "$aar" && mkdir -p "$aar" && unzip -q -o "$file" -d "$aar"
        # Debian's aapt knows no <id> tag in values: write those ids in the form it reads.
        find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' {} +
    fi
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; fi
    done
done
res=() packages=()
for aar in "$target"/aar/*/; do
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$extra" -I "$2" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.galdera.hpg
PROPS
