#!/usr/bin/env bash
# The Android part of the build, run by Maven (pom.xml) from the project's root.
#   main: unpacks the app's AARs (classes into target/classes), makes R and the resource apk with
#         Debian's aapt, and writes the test config through which Robolectric finds them.
#   test: puts the classes of the AARs that only the tests use into target/aar/test-classes, which
#         surefire adds to the class path.
set -eu
cd "$(dirname "$0")"
t=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of copied AARs, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="${aar%.aar}"
        [ "$1" = "$t/aar/test" ] && [ -e "$t/aar/main/$(basename "$aar")" ] && continue
        rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
    done
}

if [ "${1:-main}" = test ]; then
    unpack "$t/aar/test" "$t/aar/test-classes"
    exit 0
fi

unpack "$t/aar/main" "$t/classes"
res=(-S src/main/res)
packages=()
for d in "$t"/aar/main/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I "$framework" ${extra:+--extra-packages "$extra"} \
    -J "$t/generated-sources/r" -F "$t/respondame.ap_"

config="$t/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/respondame.ap_
android_custom_package=com.brivilor.respondame
EOF
