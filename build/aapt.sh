#!/bin/bash
# Unpacks the AARs Maven copied, puts their classes on the class path and makes R.java and the
# resource package that Robolectric reads (see README).
set -e
cd "$(dirname "$0")/.."
T=target
S=""; PK="com.karumi.dexter"
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar)
  mkdir -p $d && unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
  [ -d $d/res ] || continue
  sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' $d/res/values/values.xml 2>/dev/null || true
  S="$S -S $d/res"; PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  --auto-add-overlay --extra-packages $PK -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.albedor.waterejects.removewatereject.soundcleaner
P
