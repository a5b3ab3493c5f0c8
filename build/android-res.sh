#!/bin/sh
# Run by Maven (antrun, generate-sources) from the project's base dir, after
# dependency:copy-dependencies has copied every AAR into target/aars/.
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (on every class path);
#  2. patches the AARs' res/ where aapt v1 (Debian's framework-res) rejects aapt2-isms;
#  3. aapt: app res + stand-in res + every AAR's res -> the resource APK Robolectric loads and
#     R.java for the manifest package;
#  4. a small R, extending the full one, for every other package that needs one, except the
#     packages whose R.java is checked in (their ids are pinned in res/values/public.xml).
set -eu
APP_PKGS="ru.obletro ru.obletro.base_ui ru.obletro.cf_auth_required ru.obletro.cf_mixes_list ru.obletro.cf_preferences
 ru.obletro.cf_select_file ru.obletro.cf_selected_tobaccos ru.obletro.core_arch ru.obletro.core_navigation ru.obletro.f_auth
 ru.obletro.f_brands_catalog ru.obletro.f_contests ru.obletro.f_create_mix ru.obletro.f_favorites ru.obletro.f_feed
 ru.obletro.f_history ru.obletro.f_intro ru.obletro.f_launcher ru.obletro.f_mix_details ru.obletro.f_mixer
 ru.obletro.f_mixes_compilation ru.obletro.f_payment ru.obletro.f_profile ru.obletro.f_search ru.obletro.f_splash
 ru.obletro.f_user_tobaccos ru.obletro.toolbar_config"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p target/classes target/generated-sources/r target/robolectric
RES="-S src/main/res"
[ -d stubs/res ] && RES="$RES -S stubs/res"
PKGS="$APP_PKGS"
for aar in target/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    RES="$RES -S $d/res"
    PKGS="$PKGS $(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
# aapt v1 rejects forward references (@id/x before @+id/x): declare every id up front
mkdir -p target/generated-res/values
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' --include='*.xml' $(echo "$RES" | sed 's/-S //g') |
    sed -E 's|@\+?id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > target/generated-res/values/ids.xml
RES="$RES -S target/generated-res"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" $RES \
  -J target/generated-sources/r \
  -F target/robolectric/resources.ap_
APP_PKG=$(grep -o ' package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
APP_R=target/generated-sources/r/$(echo "$APP_PKG" | tr . /)/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in $PKGS; do
  rel=$(echo "$p" | tr . /)/R.java
  [ -f "src/main/java/$rel" ] && continue
  f=target/generated-sources/r/$rel
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$f"
done
