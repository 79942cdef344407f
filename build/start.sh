#!/bin/sh
# Starts the app under Robolectric: sh build/start.sh [ActivityName]; writes target/start/<Activity>.png and .txt.
cd "$(dirname "$0")/.." || exit 1
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dactivity="$1" -DtrimStackTrace=true
