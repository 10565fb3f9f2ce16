# R.java, target/resources.ap_ and test_config.properties with Debian's aapt v1. Args: manifest res assets
set -e
M=$(realpath "$1") T=$(realpath target) F=/usr/share/android-framework-res/framework-res.apk
S=$T/android-stub C=$T/test-config/com/android/tools
mkdir -p $S/res/values $T/generated-sources/r $C
# stub package "android": API 31+ ids from android-all 15's android.R (colours from 0x0106001d, in this order)
echo '<manifest package="android"/>' > $S/AndroidManifest.xml
{ echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/>'
  i=29; for g in neutral1 neutral2 accent1 accent2 accent3; do for s in 0 10 50 100 200 300 400 500 600 700 800 900 1000; do
    printf '<color name="system_%s_%s">#000</color><public type="color" name="system_%s_%s" id="0x%08x"/>\n' $g $s $g $s $((0x01060000 + i)); i=$((i + 1))
  done; done; echo '</resources>'; } > $S/res/values/values.xml
aapt package -f -x -M $S/AndroidManifest.xml -S $S/res -F $S/stub.apk
O=; [ -d "$2" ] && O="-S $2"; [ -d "$3" ] && O="$O -A $3"
aapt package -f -m --auto-add-overlay --no-version-vectors -M $M -I $F -I $S/stub.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ $O $(cat ../libs/target/aapt-args.txt) 2>$T/aapt.log || { grep -v 'ResourceType W' $T/aapt.log; exit 1; }
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.screenmirroringapp\n' $M $T/resources.ap_ > $C/test_config.properties
