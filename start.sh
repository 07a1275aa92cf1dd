#!/bin/bash
# Starts the app as its users do, in Robolectric (see README): ./start.sh [ActivityClass [key=value ...]]
set -euo pipefail
cd "$(dirname "$0")"
activity=${1:-}
[ $# -gt 0 ] && shift
exec mvn -q -B verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="$activity" -Dstart.extras="$*"
