#!/usr/bin/env bash
# Starts the app under Robolectric from the manifest's launcher and writes target/screens/NAME.png
# (and NAME.txt, the screen's visible texts).
#   bash build/start.sh [--open ACTION] [--tap ID_NAME]... [--type ID_NAME=TEXT]... [--name NAME]
# --open opens a screen the way the app does (PluginAppController.openModule with that action name).
set -euo pipefail
cd "$(dirname "$0")/.."
open="" steps="" name="screen"
while [ $# -gt 0 ]; do
    case "$1" in
        --open) open="$2"; shift 2 ;;
        --tap) steps="$steps;tap:$2"; shift 2 ;;
        --type) steps="$steps;type:$2"; shift 2 ;;
        --name) name="$2"; shift 2 ;;
        *) echo "unknown option $1" >&2; exit 2 ;;
    esac
done
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp -q test -Dtest=AppStarter -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.open="$open" -Dstart.steps="$steps" -Dstart.name="$name"
