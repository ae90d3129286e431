#!/bin/sh
# Run by the pom: $1 is the android-all jar, $2 the androidx.test:monitor AAR.
# Writes aapt's public.xml from R.java so that the packed ids are R's own, packs
# the manifest and res into target/app.apk, and takes classes.jar out of the AAR.
set -e
mkdir -p target/public/values
awk '/ class [a-z]+ /{t=$5} / int /{n=$4; sub(/;/, "", $6); if (t == "style") gsub(/_/, ".", n)
  printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6}' src/main/java/com/braviria/roadmapfinder/R.java |
  { echo '<resources>'; cat; echo '</resources>'; } > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/public -S src/main/res -I "$1" -F target/app.apk
cd target && jar xf "$2" classes.jar
