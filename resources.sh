#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aar-files, puts their classes on the class path
# (target/classes), compiles src/main/res with the libraries' res through Debian's aapt, writes the
# R classes and target/resources.ap_, and points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
target=${1:-$PWD/target}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "resources.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
}
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools" "$target/assets"

for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects some newer library res; these rewrites make them pass.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g; s|(<attr name="android:[^"]*") format="[^"]*"|\1|g; s|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
  touch "$dir/.unpacked"
done

# The app's res wins, then material, appcompat, the others, and core last.
order=$(ls "$target/aars" | awk '{p=2} /^material$/{p=0} /^appcompat$/{p=1} /^core$/{p=3} {print p, $0}' | sort -k1,1n -k2 | cut -d' ' -f2)
res_args=(-S src/main/res)
packages=()
for name in $order; do
  dir=$target/aars/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res_args[@]}" -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

# The first commit keeps its own top-level R$drawable and R$font; the generated app R goes without
# its nested drawable and font classes.
app_r=$target/generated-sources/r/caldevik/tranlsate/all/languages/voice/ai/translator/R.java
awk '/^    public static final class (drawable|font) \{/{skip=1} !skip{print} skip&&/^    \}/{skip=0}' \
  "$app_r" > "$app_r.tmp" && mv "$app_r.tmp" "$app_r"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=caldevik.tranlsate.all.languages.voice.ai.translator
PROPS
