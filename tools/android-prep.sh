#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (pom.xml). Needs: aapt, android-framework-res, unzip.
#  1. AAR classes: classes.jar (+ libs/*.jar) of every AAR dependency is unpacked into
#     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor),
#     which javac and surefire always have on their class paths.
#  2. aapt v1 links src/main/res + the AARs' res/ against framework-res.apk into
#     target/android/resources.apk (read by Robolectric, see test_config.properties),
#     target/generated-sources/r/<app package>/R.java and target/android/R.txt.
#  3. One R.java per AAR package with the symbols of that AAR's R.txt and the ids of the app's R.txt.
# Inputs: target/aar/main.txt and target/aar/test.txt (dependency:build-classpath, includeTypes=aar).
set -euo pipefail
shopt -s nullglob
BASEDIR=$1
TARGET=$2
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}

die() { echo "android-prep: $*" >&2; exit 1; }
command -v aapt  >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
command -v unzip >/dev/null || die "unzip not found (apt-get install unzip)"
[ -f "$FRAMEWORK_RES" ]     || die "$FRAMEWORK_RES missing (apt-get install android-framework-res)"

EXPLODED=$TARGET/aar/exploded
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
rm -rf "$EXPLODED" "$GEN" "$OUT"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

RES_DIRS=()              # aapt -S order: app first (wins), then AARs in Maven resolution order
declare -A PKG_RTXT=()   # AAR package -> its R.txt file(s)

explode() {   # $1 list file, $2 class output dir, $3 1 = use its res
  local list=$1 classes=$2 withres=$3 aar dir pkg jar aars=()
  [ -s "$list" ] || return 0
  IFS=':' read -r -a aars < "$list" || true        # file has no trailing newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    dir=$EXPLODED/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$dir" || [ $? -eq 11 ]  # 11: some names absent
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes" || [ $? -eq 1 ]   # 1: warning only, e.g. empty classes.jar
    done
    [ "$withres" = 1 ] || continue
    if [ -d "$dir/res" ]; then RES_DIRS+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      [ -z "$pkg" ] || PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-} $dir/R.txt"
    fi
  done
}
explode "$TARGET/aar/main.txt" "$TARGET/classes" 1
explode "$TARGET/aar/test.txt" "$TARGET/test-classes" 0
rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

# aapt v1 vs. res of AARs built with newer AGP (appcompat 1.3, constraintlayout 2.x, material 1.3+):
#  <id name="x"/> -> <item type="id" name="x"/>; drop format= on android: attrs inside styleables;
#  declare every @+id up front (aapt v1 rejects forward @id/ references).
values=("$EXPLODED"/*/res/values*/*.xml)
[ ${#values[@]} -eq 0 ] || sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g
  s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g
  s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "${values[@]}"
layouts=("$BASEDIR"/src/main/res/layout* "$EXPLODED"/*/res/layout*)
mkdir -p "$EXPLODED/zz-ids/res/values"
{ echo '<resources>'
  if [ ${#layouts[@]} -gt 0 ]; then
    { grep -rhoE '@\+id/[A-Za-z0-9_]+' "${layouts[@]}" || true; } | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  fi
  echo '</resources>'; } > "$EXPLODED/zz-ids/res/values/ids.xml"
RES_DIRS+=(-S "$EXPLODED/zz-ids/res")

ARGS=(package -f -m --auto-add-overlay
      -M "$BASEDIR/src/main/AndroidManifest.xml"
      -S "$BASEDIR/src/main/res" "${RES_DIRS[@]}"
      -I "$FRAMEWORK_RES"
      -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.apk")
if [ -d "$BASEDIR/src/main/assets" ]; then ARGS+=(-A "$BASEDIR/src/main/assets"); fi
aapt "${ARGS[@]}"

# R of each AAR package: the names in its R.txt, the values from the app's R.txt.
# (aapt --extra-packages would copy the whole app R into each package: ~20x the source, +10 s javac.)
for pkg in "${!PKG_RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (!(k in val) || seen[k]++) next
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";"; print "public final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}" }' "$OUT/R.txt" ${PKG_RTXT[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
echo "android-prep: $(( ${#RES_DIRS[@]} / 2 - 1 )) AAR res dirs, R for app + ${#PKG_RTXT[@]} AAR packages -> $OUT/resources.apk"
