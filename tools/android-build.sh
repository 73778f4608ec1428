#!/usr/bin/env bash
# Puts the Android libraries in place for Maven: fetches those of tools/android-deps.txt, unpacks
# the AARs and jars into target/classes (test ones into target/test-classes), packages the app's and the AARs'
# resources with Debian's aapt, compiles the libraries' R classes, and tells Robolectric where
# the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
unpack() { # jar/aar dir -> class dir
  for f in "$1"/*; do
    if [[ $f == *.aar ]]; then
      d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
    else unzip -qo "$f" -d "$2"; fi
  done
  find "$2" -name module-info.class -delete
}
fetch() { # scope -> target/deps/<scope>, through a generated POM that takes no transitive dependency
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
    while read -r scope gav; do
      [ "$scope" = "$1" ] || continue
      IFS=: read -r g a v type <<< "$gav"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${type:-jar}</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < tools/android-deps.txt
    echo '</dependencies></project>'; } > "$t/deps-$1.xml"
  mvn -B -q -f "$t/deps-$1.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
    -DoutputDirectory="$t/deps/$1"
}
if [ ! -f "$t/.unpacked" ]; then
  mkdir -p "$t"; fetch main; fetch test
  mkdir -p "$t/classes" "$t/test-classes"
  unpack "$t/deps/main" "$t/classes"
  unpack "$t/deps/test" "$t/test-classes"
  # aapt1 reads neither aapt2's <id name=".."/> shorthand nor API 31's android:lStar attribute.
  find "$t/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"/d' {} +
  touch "$t/.unpacked"
fi
res=() pkgs=""
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf "$t/gen-r"; mkdir -p "$t/gen-r"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" -m -J "$t/gen-r" \
  --extra-packages "${pkgs#:}"
rm "$t/gen-r/com/talverel/app/R.java"  # the app's own R.java files are hand-kept
find "$t/gen-r" -name R.java > "$t/gen-r/files"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/gen-r/files"
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.talverel.app\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
