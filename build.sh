# Builds the app into target/: classes, and the manifest and resources packed by aapt with R.java's ids.
set -e
V=14-robolectric-10818077
J=target/android-all-$V.jar
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$V -DoutputDirectory=target
mkdir -p target/classes target/ids/values
javac -nowarn -cp $J -d target/classes $(find src/main/java -name '*.java')
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{print "<public type=\""t"\" name=\""$4"\" id=\""substr($6,1,10)"\"/>"}END{print "</resources>"}' \
  src/main/java/com/lorbelix/geography103563/R.java | sed '/"style"/s/_\([A-Z]\)/.\1/g' > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay -I $J -F target/app.ap_
