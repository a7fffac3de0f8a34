#!/bin/sh
# Maven-side stand-in for the Android Gradle plugin's AAR + resource handling; run by exec-maven-plugin
# in generate-sources. Needs Debian's aapt (apt-get install aapt android-framework-res) and either
# `unzip` or the JDK's `jar` tool.
#   $1 jar tool (fallback when unzip is missing)
#   $2 dir with main AARs (dependency:copy-dependencies, includeScope=runtime)
#   $3 dir with test-only AARs (dependency:copy-dependencies, excludeScope=runtime), e.g. androidx.test:monitor
#   $4 dir to unpack AARs into     $5 target/classes     $6 target/test-classes
#   $7 AndroidManifest.xml   $8 app res dir   $9 output dir (gets r/ = R.java tree, res.apk)
#   $10 framework-res.apk used as aapt -I   $11 assets dir   $12 ':'-joined packages of this project's own code that use R
set -eu
JAR=$1; MAIN_AARS=$2; TEST_AARS=$3; UNPACKED=$4; CLASSES=$5; TEST_CLASSES=$6
MANIFEST=$7; APPRES=$8; OUT=$9; shift 9; PLATFORM=$1; ASSETS=$2; OWN_PKGS=$3

command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$PLATFORM" ] || { echo "android-prep: $PLATFORM missing (apt-get install android-framework-res)" >&2; exit 1; }

extract() { # archive destdir
    mkdir -p "$2"
    if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}

# 1. unpack each AAR to $UNPACKED/<groupId.artifactId-version>/ and expand classes.jar + libs/*.jar
#    into the classes dir (dependency:unpack can't: plexus-archiver has no 'aar' unarchiver).
#    A stamp per AAR inside the classes dir makes this re-run after `rm -rf target/classes`.
unpack_all() { # aar-dir classes-dir
    [ -d "$1" ] || return 0
    mkdir -p "$2/META-INF/aar-stamps"
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        name=$(basename "$f" .aar); d="$UNPACKED/$name"; stamp="$2/META-INF/aar-stamps/$name"
        [ -f "$stamp" ] && [ ! "$f" -nt "$stamp" ] && continue
        rm -rf "$d"; extract "$f" "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] && extract "$j" "$2"
        done
        touch "$stamp"
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_all "$MAIN_AARS" "$CLASSES"
unpack_all "$TEST_AARS" "$TEST_CLASSES"

# 2. aapt v1: app res first (leftmost -S wins), then each main AAR's res/ as an auto-added overlay;
#    R.java for the app package plus every library package whose code references its own R
#    (non-empty R.txt); all R classes carry the same final IDs as res.apk.
rm -rf "$OUT/r"; mkdir -p "$OUT/r"
set -- package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$PLATFORM" -J "$OUT/r" -F "$OUT/res.apk" -S "$APPRES"
[ -d "$ASSETS" ] && set -- "$@" -A "$ASSETS"
pkgs="$OWN_PKGS"
for f in "$MAIN_AARS"/*.aar; do
    [ -e "$f" ] || continue
    d="$UNPACKED/$(basename "$f" .aar)"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        set -- "$@" -S "$d/res"
    fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        case ":$pkgs:" in *":$p:"*) ;; *) pkgs=${pkgs:+$pkgs:}$p ;; esac
    fi
done
[ -n "$pkgs" ] && set -- "$@" --extra-packages "$pkgs"

echo "aapt $*" > "$OUT/aapt-command.txt"
exec aapt "$@"
