#!/bin/sh
# Unpacks the classes of each AAR in $1 into the class folder $2 (Maven puts no AAR on a class path).
set -e
mkdir -p "$2"
for aar in "$1"/*.aar; do
  [ -e "$aar" ] || continue
  jar="${aar%.aar}.classes.jar"
  unzip -p "$aar" classes.jar > "$jar"
  unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]
done
