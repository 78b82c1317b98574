#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

A small HTTP server on 127.0.0.1 that answers from a folder:
  GET .../version    {"version": N}, N being the user_version of the folder's vif.sqlite
  GET .../database   the folder's vif.sqlite
  GET .../structure  the folder's structure.json

Usage: python3 stubs/backend/backend.py PORT FOLDER
"""
import http.server
import json
import os
import struct
import sys


def make_handler(folder):
    class Handler(http.server.BaseHTTPRequestHandler):
        def do_GET(self):
            path = self.path.split("?")[0].rstrip("/")
            database = os.path.join(folder, "vif.sqlite")
            if path.endswith("/version"):
                with open(database, "rb") as f:
                    f.seek(60)
                    version = struct.unpack(">i", f.read(4))[0]
                self.send(json.dumps({"version": version}).encode(), "application/json")
            elif path.endswith("/database"):
                with open(database, "rb") as f:
                    self.send(f.read(), "application/octet-stream")
            elif path.endswith("/structure"):
                with open(os.path.join(folder, "structure.json"), "rb") as f:
                    self.send(f.read(), "application/json")
            else:
                self.send_error(404)

        def send(self, body, content_type):
            self.send_response(200)
            self.send_header("Content-Type", content_type)
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    return Handler


def main():
    if len(sys.argv) != 3:
        sys.exit(__doc__)
    port, folder = int(sys.argv[1]), sys.argv[2]
    server = http.server.ThreadingHTTPServer(("127.0.0.1", port), make_handler(folder))
    print("backend stand-in on http://127.0.0.1:%d/api/v1/ serving %s" % (port, folder), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
