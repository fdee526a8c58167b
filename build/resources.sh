#!/usr/bin/env bash
# Android resource step of the build (run by Maven in generate-sources):
#  - puts the classes of every unpacked AAR (target/aar/*/classes.jar) on the class path (target/classes),
#  - runs Debian's aapt over the program's and the AARs' resources: R classes for the program's packages
#    and every AAR's package, and the resource package that Robolectric loads,
#  - writes the test config that tells Robolectric where those are.
set -euo pipefail
target="$1"
framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
# Each AAR that Maven copied to target/aar-files is unpacked once into target/aar/NAME.
mkdir -p "$aars"
for file in "$target"/aar-files/*.aar; do
  [ -e "$file" ] || continue
  name="$(basename "$file" .aar)"
  if [ ! -d "$aars/$name" ]; then
    unzip -qo "$file" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$aars/$name" 2>/dev/null || true
    # aapt 1 refuses a styleable that gives a format to an attribute of the framework (android:...).
    if [ -d "$aars/$name/res" ]; then
      find "$aars/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    fi
  fi
done
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar-test"

# AARs that only the tests use (Robolectric's androidx.test) go to the test class path alone.
for file in "$target"/aar-test-files/*.aar; do
  [ -e "$file" ] || continue
  [ -e "$target/aar-files/$(basename "$file")" ] && continue
  unzip -qo "$file" classes.jar -d "$target/aar-test/$(basename "$file" .aar)"
  unzip -qo "$target/aar-test/$(basename "$file" .aar)/classes.jar" -d "$target/test-classes" -x 'META-INF/*' 2>/dev/null || true
done

# The program's own R packages beside the application id of the manifest.
packages="com.wellaria.app:com.wellaria.base:com.wellaria.core:com.nornefen.app:co.chatsdk.ui:com.zopim.android.sdk"
res_args=()
for dir in "$aars"/*/; do
  dir="${dir%/}"; pkg=""
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.classes-unpacked" ]; then
    unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds a library's top-level functions (viewModels, bundleOf ...) through its module file.
    unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    touch "$dir/.classes-unpacked"
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
  # The support library's resources repeat AndroidX's under the same names (some with other
  # formats): its R classes are made from AndroidX's copy.
  if [ -d "$dir/res" ] && [[ "${pkg:-}" != android.support.* ]]; then
    res_args+=(-S "$dir/res")
  fi
done

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$packages" \
  -J "$gen" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=hk.nornefen.app.driver2
PROPS
