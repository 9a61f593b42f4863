#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aar, puts their classes into target/classes, links the app's and the
# libraries' resources with Debian's aapt (R classes for the library packages go to
# target/generated-sources/r, the resource table to target/resources.ap_), tells Robolectric where
# they are, and makes the self-signed key of the API stand-in in stubs/.
set -euo pipefail
target=$1
storepass=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar
unpacked=$aars/unpacked

mkdir -p "$unpacked" "$target/classes"
for aar in "$aars"/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ]; then
    # Three aapt2-era forms that aapt v1 can't read
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done

# android:lStar (API 31) is newer than Debian's framework-res.apk: a two-file "android" package declares it
lstar=$target/lstar
if [ ! -f "$lstar.apk" ]; then
  mkdir -p "$lstar/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
  cat > "$lstar/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$framework" -F "$lstar.apk"
fi

res_args=(-S "$base/src/main/res")
for dir in "$unpacked"/*/res; do
  [ -d "$dir" ] && res_args+=(-S "$dir")
done
extra=androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.core:androidx.customview.poolingcontainer:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.transition:androidx.viewpager2:com.airbnb.lottie:com.bumptech.glide:com.google.android.material
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -I "$lstar.apk" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
# The app's R and androidx.coordinatorlayout's R are checked in under src/main/java
rm -f "$gen/com/sylavik/shiping/R.java"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sylavik.shiping
EOF

# Key pair of the API stand-in: its server key and the app's trust store
if [ ! -f "$target/stub-keystore.p12" ]; then
  keytool -genkeypair -keystore "$target/stub-keystore.p12" -storetype PKCS12 -storepass "$storepass" \
    -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.service.example \
    -ext SAN=dns:api.service.example,dns:api-test.service.example,dns:api.shipping.example,dns:files.example
fi
