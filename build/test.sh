#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests: installs Debian's aapt and the framework
# resources it links against when they are missing, then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp test "$@"
