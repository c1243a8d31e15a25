#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources):
#  1. copies src/main/java and src/test/java less the files named in build-excluded.txt into target/build-src and
#     target/build-test-src,
#  2. unpacks each AAR's classes (target/aars -> target/classes, target/aars-test -> target/test-classes)
#     and its resources, which aapt links with the app's own,
#  3. makes R (Debian's aapt) and BuildConfig in target/generated-sources/r.
set -euo pipefail
target="$1"; base_url="$2"
cd "$(dirname "$0")/.."

copy_built() { # $1 source folder, $2 copy
  rm -rf "$2"; mkdir -p "$2"
  (cd "$1" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed "s|^\./|$1/|" | sort) > "$2.all"
  grep -v '^#' build-excluded.txt | sort > "$2.excluded" || true
  comm -23 "$2.all" "$2.excluded" | sed "s|^$1/||" > "$2.built"
  (cd "$1" && tar cf - -T "$2.built") | (cd "$2" && tar xf -)
}
copy_built src/main/java "$target/build-src"
copy_built src/test/java "$target/build-test-src"

unpack() { # $1 aar folder, $2 classes folder
  mkdir -p "$2" "$target/aar-x"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); x="$target/aar-x/$name"
    [ -e "$x/.done" ] && continue
    rm -rf "$x"; mkdir -p "$x"; (cd "$x" && unzip -qo "$aar")
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -e "$jar" ] && (cd "$2" && unzip -qo "$jar")
    done
    if [ -d "$x/res" ]; then # aapt v1: no <id name=../> shorthand, no attributes past API 29
      find "$x/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"[[:space:]]*/>|<item name="\1" type="id"/>|g' -e '/android:lStar/d' {} +
    fi
    touch "$x/.done"
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/aars-test" "$target/test-classes"

gen="$target/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
res_args=(); pkgs=(app app.productdetail app.shared) # the R that app/ui/support/ComposeHelpers.kt imports as app.R,
# the product detail's app.productdetail.R and the grading screen's app.shared.R
for x in "$target"/aar-x/*/; do
  [ -d "$x/res" ] || continue
  res_args+=(-S "$x/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk ${extra:+--extra-packages "$extra"} \
  -J "$gen" -F "$target/resources.ap_"

mkdir -p "$gen/com/galvatia/checkoutmycollectibles"
cat > "$gen/com/galvatia/checkoutmycollectibles/BuildConfig.java" <<JAVA
package com.galvatia.checkoutmycollectibles;

/** Build settings (made by build-support/prepare.sh). */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.galvatia.checkoutmycollectibles";
    public static final String VERSION_NAME = "1.1.3";
    public static final int VERSION_CODE = 5437;
    public static final boolean DEBUG = true;
    /** Home screen: how many recently viewed items show (the flag home-recently-viewed-max defaults to the same). */
    public static final int RECENTLY_VIEWED_ITEMS = 15;
    /** Base URL of the REST server: -Dapi.base.url at build time (the stand-in in stubs/ for tests and the start). */
    public static final String API_BASE_URL = "$base_url";
}
JAVA
