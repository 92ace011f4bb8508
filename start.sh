#!/usr/bin/env bash
# Starts the app in Robolectric, its host here: bash start.sh [data.json] [viewId ...]
# The weather server stand-in serves the data file (default stubs/weather.json); each view id is
# tapped in turn. Texts on screen are printed and target/start-N.png written after each step.
cd "$(dirname "$0")" && exec mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dstart.args="$*"
