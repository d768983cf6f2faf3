#!/bin/sh
# Host tools the Maven build calls (Debian packages): aapt, the framework resources, unzip.
set -e
if command -v aapt >/dev/null && command -v unzip >/dev/null \
   && [ -f /usr/share/android-framework-res/framework-res.apk ]; then exit 0; fi
apt-get update
DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res unzip
