#!/usr/bin/env bash
# Starts the app under Robolectric from the manifest's launcher and writes target/screens/NAME.png
# (and NAME.txt, the texts a user sees on it).
#   bash build/start.sh [--account PHONE/PASSWORD] [--param KEY=VALUE]... [--picture FILE] [--recording FILE] [--open ACTION[=DATA]]
#                       [--tap ID_NAME[:N]] [--type ID_NAME=TEXT] [--text TEXT] [--swipe ID_NAME=DIRECTION] [--hold ID_NAME=SECONDS] [--longtap ID_NAME[:N]] [--back] [--wait SECONDS]... [--name NAME]
# --account opens that account on the stand-in backend before the app starts, --param sets that
# online setting there (repeatable); --picture is the
# picture the AI camera sees, --recording what the microphone records. --open (a screen opened the way the
# app does: PluginAppController.openModule with that action name), --tap, --type, --text (tap the view
# showing TEXT), --hold (press the view, let the app run that long, release), --back (press back) and
# --wait (let the app run on that long) are taken in the order given, on the dialog or popup on top
# if one shows.
set -euo pipefail
account="" params="" picture="" recording="" steps="" name="screen"
while [ $# -gt 0 ]; do
    case "$1" in
        --account) account="$2"; shift 2 ;;
        --param) params="$params;$2"; shift 2 ;;
        --picture) picture="$(realpath "$2")"; shift 2 ;;
        --recording) recording="$(realpath "$2")"; shift 2 ;;
        --open) steps="$steps;open:$2"; shift 2 ;;
        --tap) steps="$steps;tap:$2"; shift 2 ;;
        --type) steps="$steps;type:$2"; shift 2 ;;
        --text) steps="$steps;text:$2"; shift 2 ;;
        --swipe) steps="$steps;swipe:$2"; shift 2 ;;
        --hold) steps="$steps;hold:$2"; shift 2 ;;
        --longtap) steps="$steps;longtap:$2"; shift 2 ;;
        --back) steps="$steps;back"; shift ;;
        --wait) steps="$steps;wait:$2"; shift 2 ;;
        --name) name="$2"; shift 2 ;;
        *) echo "unknown option $1" >&2; exit 2 ;;
    esac
done
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp -q test -Dtest=AppStarter -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.account="$account" -Dstart.params="$params" ${picture:+-Dstart.picture="$picture"} ${recording:+-Dstart.recording="$recording"} -Dstart.steps="$steps" -Dstart.name="$name"
