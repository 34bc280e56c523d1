# Builds R.java's resources with aapt, then runs the tests.
set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk '/ class /{t=$5} / int /{n=$5; sub(/;/,"",$7); if(t=="style")gsub(/_/,".",n)
 if(t=="id")print "<item type=\"id\" name=\""n"\"/>"
 print "<public type=\""t"\" name=\""n"\" id=\""$7"\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/selmedex/auboaw/app/R.java > target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
